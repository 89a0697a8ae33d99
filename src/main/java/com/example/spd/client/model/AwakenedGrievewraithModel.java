/*
 * Gives GeckoLib the files for the awakened grievewraith. It uses the same geometry and animation
 * paths as GrievewraithModel, and the texture GrievewraithModel uses for variant 0, so the two
 * entities share a look. Here the texture is a single constant, and the entity's state never
 * changes which file is returned.
 */
package com.example.spd.client.model;

import com.example.spd.entity.AwakenedGrievewraithEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class AwakenedGrievewraithModel extends GeoModel<AwakenedGrievewraithEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "geo/grievewraith.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "textures/entity/grievewraith.png"
    );
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "animations/grievewraith.animation.json"
    );

    @Override
    public ResourceLocation getModelResource(AwakenedGrievewraithEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(AwakenedGrievewraithEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(AwakenedGrievewraithEntity animatable) {
        return ANIMATION;
    }
}
