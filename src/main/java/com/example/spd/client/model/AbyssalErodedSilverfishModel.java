/*
 * Tells GeckoLib which geometry, texture and animation files to use for
 * AbyssalErodedSilverfishEntity. Each getter ignores the entity passed in and returns a fixed
 * path, so every instance shares the same assets and only animation state differs.
 */
package com.example.spd.client.model;

import com.example.spd.entity.AbyssalErodedSilverfishEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class AbyssalErodedSilverfishModel extends GeoModel<AbyssalErodedSilverfishEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("spd", "geo/abyssal_eroded_silverfish.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/abyssal_eroded_silverfish.png");
    /**
     * The entity's controller plays the loops named idle and walk, so both must be defined in this
     * file.
     */
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath("spd", "animations/abyssal_eroded_silverfish.animation.json");

    @Override
    public ResourceLocation getModelResource(AbyssalErodedSilverfishEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(AbyssalErodedSilverfishEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(AbyssalErodedSilverfishEntity animatable) {
        return ANIMATION;
    }
}
