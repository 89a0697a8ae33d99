// Stand-in for software.bernie.geckolib.renderer.GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) { super(renderManager); this.model = model; }
    @Override public GeoModel<T> getGeoModel() { return model; }
    @Override public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
    @Override public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        double velocity = Math.abs(entity.getDeltaMovement().x) + Math.abs(entity.getDeltaMovement().z), moved = Math.abs(entity.getX() - entity.xo) + Math.abs(entity.getZ() - entity.zo);
        // Moving is judged by horizontal speed or position change, not GeckoLib's limb-swing test;
        // poseStack and light are ignored, nothing drawn.
        defaultRender(entity, entity.getId(), Math.max(velocity, moved) / 2 >= 0.015f, bufferSource);
    }
}
