// Stand-in for software.bernie.geckolib.renderer.GeoEntityRenderer: isMoving from the entity's horizontal motion (its delta
// movement or how far it moved since the last tick).
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) { super(renderManager); this.model = model; }

    @Override public GeoModel<T> getGeoModel() { return model; }
    @Override public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
    public float getMotionAnimThreshold(T animatable) { return 0.015f; }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        Vec3 velocity = entity.getDeltaMovement();
        double moved = Math.abs(entity.getX() - entity.xo) + Math.abs(entity.getZ() - entity.zo);
        float threshold = getMotionAnimThreshold(entity);
        boolean isMoving = (Math.abs(velocity.x) + Math.abs(velocity.z)) / 2 >= threshold || moved / 2 >= threshold;
        defaultRender(entity, entity.getId(), isMoving, partialTick, bufferSource);
    }
}
