/*
 * Renders GrudgeFleshChunkEntity as one textured square that is turned to face the camera. render
 * scales and rotates the pose and emits four corners through vertex, and getTextureLocation
 * reports the same texture the render type uses.
 */
package com.example.spd.client.renderer;

import com.example.spd.entity.GrudgeFleshChunkEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public final class GrudgeFleshChunkRenderer extends EntityRenderer<GrudgeFleshChunkEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/grudge_flesh_chunk.png");
    /**
     * Cutout drops transparent texels instead of blending them, and no-cull keeps the square
     * visible from either side.
     */
    private static final RenderType RENDER_TYPE = RenderType.entityCutoutNoCull(TEXTURE);

    public GrudgeFleshChunkRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    // Draws the chunk as a camera-facing square as wide as its hitbox, like vanilla's small thrown objects.
    @Override
    public void render(GrudgeFleshChunkEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Scale and rotation stay inside this push/pop pair, so super.render and later renderers
        // get the pose unchanged.
        poseStack.pushPose();
        // Uniform scale by hitbox width: a chunk 0.25 wide gives a 0.25 by 0.25 square.
        poseStack.scale(entity.getBbWidth(), entity.getBbWidth(), entity.getBbWidth());
        // Rotating by the camera's orientation makes the square's plane face the viewer.
        poseStack.mulPose(entityRenderDispatcher.cameraOrientation());
        PoseStack.Pose pose = poseStack.last();
        VertexConsumer consumer = buffer.getBuffer(RENDER_TYPE);
        // Corners run (0,0), (1,0), (1,1), (0,1); vertex subtracts 0.5 from x, so the square spans
        // -0.5 to 0.5 across and 0 to 1 upward, bottom edge at the entity's position.
        vertex(consumer, pose, packedLight, 0, 0);
        vertex(consumer, pose, packedLight, 1, 0);
        vertex(consumer, pose, packedLight, 1, 1);
        vertex(consumer, pose, packedLight, 0, 1);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    /**
     * v is flipped (1 - y) so the texture's top row lands on the square's top edge; colour -1 is
     * opaque white, leaving the texture untinted.
     */
    private static void vertex(VertexConsumer consumer, PoseStack.Pose pose, int packedLight, int x, int y) {
        consumer.addVertex(pose, x - 0.5F, y, 0.0F)
                .setColor(-1)
                .setUv(x, 1 - y)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(packedLight)
                .setNormal(pose, 0.0F, 1.0F, 0.0F);
    }

    @Override
    public ResourceLocation getTextureLocation(GrudgeFleshChunkEntity entity) {
        return TEXTURE;
    }
}
