// Stand-in for software.bernie.geckolib.model.GeoModel: names the geo, texture and animation files; runs the controllers.
package software.bernie.geckolib.model;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.GeckoLibCache;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);

    public Animation getAnimation(T animatable, String name) { return GeckoLibCache.getAnimations(getAnimationResource(animatable)).get(name); }

    /** Resolves the geo and animation files (missing ones throw) and runs each controller of the animatable once. */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        GeckoLibCache.requireModel(getModelResource(animatable));
        Map<String, Animation> animations = GeckoLibCache.getAnimations(getAnimationResource(animatable));
        double tick = animatable.getTick(animatable);
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) controller.process(animationState, animations, tick);
    }
}
