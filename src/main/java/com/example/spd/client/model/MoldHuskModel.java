/*
 * Maps the mold husk entity to its own geometry, texture and animation files in the spd namespace.
 * Each location is created once as a static constant and returned unchanged by its getter whatever
 * entity is passed, so all mold husks share one appearance.
 */
package com.example.spd.client.model;

import com.example.spd.entity.MoldHuskEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class MoldHuskModel extends GeoModel<MoldHuskEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("spd", "geo/mold_husk.geo.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/mold_husk.png");
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath("spd", "animations/mold_husk.animation.json");

    @Override
    public ResourceLocation getModelResource(MoldHuskEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MoldHuskEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(MoldHuskEntity animatable) {
        return ANIMATION;
    }
}
