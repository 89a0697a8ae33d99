/*
 * Draws the dark erosion reaction vessel block entity through GeckoLib and lights it by the
 * brightest light around it rather than only the light at its own position. render raises the
 * packed light before handing off to GeckoLib, and the model is drawn as cutout without back-face
 * culling.
 */
package com.example.spd.client.renderer;

import com.example.spd.block.entity.DarkErosionReactionVesselBlockEntity;
import com.example.spd.client.model.DarkErosionReactionVesselModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockAndTintGetter;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public final class DarkErosionReactionVesselRenderer extends GeoBlockRenderer<DarkErosionReactionVesselBlockEntity> {
    public DarkErosionReactionVesselRenderer(BlockEntityRendererProvider.Context context) {
        // The block entity renderer context is not used; only the model is passed on.
        super(new DarkErosionReactionVesselModel());
    }

    @Override
    public void render(DarkErosionReactionVesselBlockEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Without a level there are no neighbours to sample, so the incoming light is kept as it
        // is.
        if (animatable.getLevel() != null) {
            BlockPos vesselPos = animatable.getBlockPos();
            packedLight = brightestLight(animatable.getLevel(), vesselPos, packedLight);
        }
        super.render(animatable, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
    }

    @Override
    public RenderType getRenderType(DarkErosionReactionVesselBlockEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Cutout discards transparent texels, and no-cull also draws back faces, so faces seen
        // from behind stay visible.
        return RenderType.entityCutoutNoCull(texture);
    }

    // Uses the brightest sky and block light among the vessel and its six neighbours.
    private static int brightestLight(BlockAndTintGetter level, BlockPos vesselPos, int packedLight) {
        int brightestSky = LightTexture.sky(packedLight);
        int brightestBlock = LightTexture.block(packedLight);

        for (Direction direction : Direction.values()) {
            int neighborLight = LevelRenderer.getLightColor(level, vesselPos.relative(direction));
            brightestSky = Math.max(brightestSky, LightTexture.sky(neighborLight));
            brightestBlock = Math.max(brightestBlock, LightTexture.block(neighborLight));
        }

        // Repacks in the standard layout, with block light at bit 4 and sky light at bit 20. For
        // example, own sky 3 and block 0, with one neighbour at sky 15 and another at block 12,
        // give 15<<20 | 12<<4 = 15728832. The two maxima may come from different neighbours.
        return brightestSky << 20 | brightestBlock << 4;
    }
}
