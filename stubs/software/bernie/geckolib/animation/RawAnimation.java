// Stand-in for software.bernie.geckolib.animation.RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    final List<Stage> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String animationName) { return then(animationName, true); }
    public RawAnimation thenLoop(String animationName) { return then(animationName, false); }
    /**
     * Stored like thenLoop here; GeckoLib gives it its own hold-on-last-frame type.
     */
    public RawAnimation thenPlayAndHold(String animationName) { return then(animationName, false); }
    private RawAnimation then(String animationName, boolean playOnce) { stages.add(new Stage(animationName, playOnce)); return this; }
    @Override public boolean equals(Object o) { return o instanceof RawAnimation r && r.stages.equals(stages); }

    record Stage(String animationName, boolean playOnce) { }
}
