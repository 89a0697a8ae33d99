// Stand-in for software.bernie.geckolib.animatable.GeoEntity: server triggers wait for the twin.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.*;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        // On the server the trigger is only queued locally here, whereas GeckoLib sends it to
        // clients.
        if (((Entity) this).level().isClientSide()) getAnimatableInstanceCache().getManagerForId(((Entity) this).getId()).tryTriggerAnimation(controllerName, animName);
        else getAnimatableInstanceCache().pendingTriggers.add(new String[] {controllerName, animName});
    }
    @Override default double getTick(Object entity) { return ((Entity) entity).tickCount; }
}
