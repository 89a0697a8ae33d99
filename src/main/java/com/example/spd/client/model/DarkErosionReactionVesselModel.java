/*
 * Tells GeckoLib which geometry, texture and animation files to use for
 * DarkErosionReactionVesselBlockEntity. Each getter ignores the block entity passed in and returns
 * a constant, so every vessel shares the same assets and only its animation state differs.
 */
package com.example.spd.client.model;

import com.example.spd.block.entity.DarkErosionReactionVesselBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class DarkErosionReactionVesselModel extends GeoModel<DarkErosionReactionVesselBlockEntity> {
    /**
     * The spd namespace resolves to assets/spd/..., so this reads
     * assets/spd/geo/dark_erosion_reaction_vessel.geo.json from the loaded resources.
     */
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("spd", "geo/dark_erosion_reaction_vessel.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/block/dark_erosion_reaction_vessel.png");
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath("spd", "animations/dark_erosion_reaction_vessel.animation.json");

    @Override
    public ResourceLocation getModelResource(DarkErosionReactionVesselBlockEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(DarkErosionReactionVesselBlockEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(DarkErosionReactionVesselBlockEntity animatable) {
        return ANIMATION;
    }
}
