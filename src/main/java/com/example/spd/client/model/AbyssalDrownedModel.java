/*
 * Gives GeckoLib the geometry, texture and animation files for the abyssal drowned entity. Each
 * location is a constant in the spd namespace, built once when the class loads. Each getter
 * ignores the entity it is given, so every instance is drawn and animated from the same three
 * files.
 */
package com.example.spd.client.model;

import com.example.spd.entity.AbyssalDrownedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class AbyssalDrownedModel extends GeoModel<AbyssalDrownedEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "geo/mold_drowned.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "textures/entity/mold_drowned.png"
    );
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "animations/mold_drowned.animation.json"
    );

    @Override
    public ResourceLocation getModelResource(AbyssalDrownedEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(AbyssalDrownedEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(AbyssalDrownedEntity animatable) {
        return ANIMATION;
    }
}
