/*
 * Renders the crimson ripper through GeckoLib, with CrimsonRipperModel supplying geometry, texture
 * and animation.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.CrimsonRipperModel;
import com.example.spd.entity.CrimsonRipperEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class CrimsonRipperRenderer extends GeoEntityRenderer<CrimsonRipperEntity> {
    public CrimsonRipperRenderer(EntityRendererProvider.Context context) {
        super(context, new CrimsonRipperModel());
        // Shadow radius of 0.9, the largest set by any renderer here.
        this.shadowRadius = 0.9f;
    }
}
