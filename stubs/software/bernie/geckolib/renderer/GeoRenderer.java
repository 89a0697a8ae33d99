// Stand-in for software.bernie.geckolib.renderer.GeoRenderer: resolves the model's files, runs the controllers and records
// the texture and the animation each controller plays.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) { return RenderType.entityCutoutNoCull(texture); }

    default void defaultRender(T animatable, long instanceId, boolean isMoving, float partialTick, MultiBufferSource bufferSource) {
        GeoModel<T> model = getGeoModel();
        model.handleAnimations(animatable, instanceId, new AnimationState<>(animatable, 0, isMoving ? 1 : 0, partialTick, isMoving));
        ResourceLocation texture = model.getTextureResource(animatable);
        RenderType type = getRenderType(animatable, texture, bufferSource, partialTick);
        boolean found = Minecraft.resource(type.texture()).isPresent();
        if (!found) org.slf4j.LoggerFactory.getLogger("TextureManager").warn("Failed to load texture: {}", type.texture());
        MultiBufferSource.record(bufferSource, "texture " + type.texture() + (found ? "" : "[missing]"));
        List<String> playing = new ArrayList<>();
        for (AnimationController<T> c : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values()) playing.add(c.getName() + "=" + c.describe());
        MultiBufferSource.record(bufferSource, "animation " + (playing.isEmpty() ? "none" : String.join(",", playing)));
    }
}
