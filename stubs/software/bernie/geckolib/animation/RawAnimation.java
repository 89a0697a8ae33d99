// Stand-in for software.bernie.geckolib.animation.RawAnimation: the stages of an animation to play, in order.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    public RawAnimation() { }
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String animationName) { return then(animationName, Animation.LoopType.PLAY_ONCE); }
    public RawAnimation thenLoop(String animationName) { return then(animationName, Animation.LoopType.LOOP); }
    public RawAnimation thenPlayAndHold(String animationName) { return then(animationName, Animation.LoopType.HOLD_ON_LAST_FRAME); }
    public RawAnimation then(String animationName, Animation.LoopType loopType) { animationList.add(new Stage(animationName, loopType)); return this; }
    public List<Stage> getAnimationStages() { return animationList; }
    @Override public boolean equals(Object o) { return o instanceof RawAnimation r && r.animationList.equals(animationList); }
    @Override public int hashCode() { return animationList.hashCode(); }
    @Override public String toString() { return "RawAnimation" + animationList; }

    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
