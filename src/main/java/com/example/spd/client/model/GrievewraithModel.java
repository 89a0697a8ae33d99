/*
 * Supplies GeckoLib with the grievewraith's files. Geometry and animation are fixed, but the
 * texture is chosen for each entity from its variant number. Different variants therefore share
 * one skeleton and animation set and differ only in skin.
 */
package com.example.spd.client.model;

import com.example.spd.entity.GrievewraithEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class GrievewraithModel extends GeoModel<GrievewraithEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "geo/grievewraith.geo.json"
    );
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "animations/grievewraith.animation.json"
    );
    /**
     * Indexed by the entity's variant, so order matters; position 0 is also the fallback for any
     * variant out of range.
     */
    private static final ResourceLocation[] TEXTURES = {
        ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/grievewraith.png"),
        ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/grievewraith_drowned.png"),
        ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/grievewraith_ashen.png"),
        ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/grievewraith_vineridden.png")
    };

    @Override
    public ResourceLocation getModelResource(GrievewraithEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GrievewraithEntity animatable) {
        int variant = animatable.getVariant();
        // Variant 2 gives the ashen texture, while -1 or 4 fall back to index 0 instead of
        // throwing.
        return variant >= 0 && variant < TEXTURES.length ? TEXTURES[variant] : TEXTURES[0];
    }

    @Override
    public ResourceLocation getAnimationResource(GrievewraithEntity animatable) {
        return ANIMATION;
    }
}
