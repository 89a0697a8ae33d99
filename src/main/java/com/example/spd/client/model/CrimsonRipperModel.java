/*
 * Maps the crimson ripper entity to its geometry, animation and texture files in the spd
 * namespace. The three locations are built once as static constants. Every getter returns its
 * constant whatever entity is passed, so this model gives no per-instance variation in appearance.
 */
package com.example.spd.client.model;

import com.example.spd.entity.CrimsonRipperEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class CrimsonRipperModel extends GeoModel<CrimsonRipperEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("spd", "geo/crimson_ripper.geo.json");
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath("spd", "animations/crimson_ripper.animation.json");
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/crimson_ripper.png");

    @Override
    public ResourceLocation getModelResource(CrimsonRipperEntity animatable) {
        return MODEL;
    }
    @Override
    public ResourceLocation getTextureResource(CrimsonRipperEntity animatable) {
        return TEXTURE;
    }
    @Override
    public ResourceLocation getAnimationResource(CrimsonRipperEntity animatable) {
        return ANIMATION;
    }
}
