// Stand-in for software.bernie.geckolib.renderer.GeoRenderer: runs the model; records texture, animations.
package software.bernie.geckolib.renderer;

import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.model.*;

public interface GeoRenderer<T extends GeoAnimatable> {
    Map<ResourceLocation, Map<String, Double>> ANIMATION_LENGTHS = new HashMap<>();

    GeoModel<T> getGeoModel();

    default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) { return RenderType.entityCutoutNoCull(texture); }

    /**
     * GeckoLib's defaultRender takes pose, buffers, yaw, partial tick and light and draws the
     * model; this one draws nothing and records texture and animations.
     */
    default void defaultRender(T animatable, long instanceId, boolean isMoving, MultiBufferSource bufferSource) {
        GeoModel<T> model = getGeoModel();
        // Render type is queried with partialTick 0.
        ResourceLocation geo = model.getModelResource(animatable), texture = getRenderType(animatable, model.getTextureResource(animatable), bufferSource, 0).texture();
        Minecraft.resource(geo).orElseThrow(() -> new IllegalArgumentException("Unable to find model file: " + geo));
        Map<String, Double> lengths = ANIMATION_LENGTHS.computeIfAbsent(model.getAnimationResource(animatable), file -> Minecraft.json(file).getAsJsonObject("animations").asMap().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, a -> a.getValue().getAsJsonObject().has("animation_length") ? a.getValue().getAsJsonObject().get("animation_length").getAsDouble() * 20 : 0)));
        MultiBufferSource.record(bufferSource, "texture " + texture + (Minecraft.resource(texture).isPresent() ? "" : "[missing]"));
        AnimationState<T> state = new AnimationState<>(isMoving);
        String playing = animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values().stream()
                .map(c -> { c.process(state, lengths, animatable.getTick(animatable)); return c.getName() + "=" + c.describe(); }).collect(Collectors.joining(","));
        MultiBufferSource.record(bufferSource, "animation " + (playing.isEmpty() ? "none" : playing));
    }
}
