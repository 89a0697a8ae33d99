/*
 * Points GeckoLib at one fixed geometry, texture and animation file for MoldZombieEntity. Each
 * getter ignores its argument, so every zombie uses the same assets and only animation state
 * varies.
 */
package com.example.spd.client.model;

import com.example.spd.entity.MoldZombieEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class MoldZombieModel extends GeoModel<MoldZombieEntity> {
    /**
     * Resolves to assets/spd/geo/mold_zombie.geo.json in the loaded resources.
     */
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("spd", "geo/mold_zombie.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/mold_zombie.png");
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath("spd", "animations/mold_zombie.animation.json");

    @Override
    public ResourceLocation getModelResource(MoldZombieEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MoldZombieEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(MoldZombieEntity animatable) {
        return ANIMATION;
    }
}
