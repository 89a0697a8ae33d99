/*
 * Gives GeckoLib the grudge guardian's files. It reuses the mold drowned geometry and animation
 * paths that AbyssalDrownedModel also uses and pairs them with its own texture, which is drawn on
 * that shared geometry. All three locations are static constants and the getters ignore the
 * entity, so every guardian looks and moves alike.
 */
package com.example.spd.client.model;

import com.example.spd.entity.GrudgeGuardianEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class GrudgeGuardianModel extends GeoModel<GrudgeGuardianEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "geo/mold_drowned.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "textures/entity/grudge_guardian.png"
    );
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "animations/mold_drowned.animation.json"
    );

    @Override
    public ResourceLocation getModelResource(GrudgeGuardianEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GrudgeGuardianEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GrudgeGuardianEntity animatable) {
        return ANIMATION;
    }
}
