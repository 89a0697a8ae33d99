/*
 * Points GeckoLib at the grudge remains crawler's geometry, texture and animation, all in the spd
 * namespace and all named after the entity. The locations are built once as static constants. Each
 * getter returns its constant without looking at the entity, so renaming or moving one of these
 * asset files means changing the matching path here.
 */
package com.example.spd.client.model;

import com.example.spd.entity.GrudgeRemainsCrawlerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class GrudgeRemainsCrawlerModel extends GeoModel<GrudgeRemainsCrawlerEntity> {
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "geo/grudge_remains_crawler.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "textures/entity/grudge_remains_crawler.png"
    );
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
        "spd",
        "animations/grudge_remains_crawler.animation.json"
    );

    @Override
    public ResourceLocation getModelResource(GrudgeRemainsCrawlerEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GrudgeRemainsCrawlerEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GrudgeRemainsCrawlerEntity animatable) {
        return ANIMATION;
    }
}
