// Stand-in for software.bernie.geckolib.animatable.GeoEntity: on the client a trigger plays at once; on the server it is recorded
// on the entity's cache and reaches the client twin with the next sync.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        Entity entity = (Entity) this;
        if (entity.level().isClientSide()) getAnimatableInstanceCache().getManagerForId(entity.getId()).tryTriggerAnimation(controllerName, animName);
        else getAnimatableInstanceCache().addPendingTrigger(controllerName, animName);
    }
    @Override default double getTick(Object entity) { return ((Entity) entity).tickCount; }
}
