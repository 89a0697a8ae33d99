// Stand-in for software.bernie.geckolib.animatable.instance.AnimatableInstanceCache: the animatable's controller manager (made on
// first use) and the animations triggered on the server, waiting to reach the client twin (the stand-in of GeckoLib's trigger packet).
package software.bernie.geckolib.animatable.instance;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    protected final GeoAnimatable animatable;
    private AnimatableManager<?> manager;
    private final List<String[]> pendingTriggers = new ArrayList<>();

    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

    @SuppressWarnings("unchecked")
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
        if (manager == null) manager = new AnimatableManager<>(animatable);
        return (AnimatableManager<T>) manager;
    }

    /** Server side: records a trigger (controller name or null, animation name) for the client twin. */
    public void addPendingTrigger(String controllerName, String animName) { pendingTriggers.add(new String[] {controllerName, animName}); }

    /** Hands over and forgets the triggers recorded since the last call. */
    public List<String[]> takePendingTriggers() {
        List<String[]> taken = new ArrayList<>(pendingTriggers);
        pendingTriggers.clear();
        return taken;
    }
}
