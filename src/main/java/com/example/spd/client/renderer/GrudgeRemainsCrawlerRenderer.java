/*
 * Renders the grudge remains crawler through GeckoLib, with GrudgeRemainsCrawlerModel supplying
 * its files.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.GrudgeRemainsCrawlerModel;
import com.example.spd.entity.GrudgeRemainsCrawlerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class GrudgeRemainsCrawlerRenderer extends GeoEntityRenderer<GrudgeRemainsCrawlerEntity> {
    public GrudgeRemainsCrawlerRenderer(EntityRendererProvider.Context context) {
        super(context, new GrudgeRemainsCrawlerModel());
        // Small 0.3 shadow, second smallest after the silverfish's 0.25.
        this.shadowRadius = 0.3f;
    }
}
