/*
 * Renders the grievewraith with GeckoLib. GrievewraithModel picks the texture for each entity by
 * variant, so this renderer needs no variant logic of its own.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.GrievewraithModel;
import com.example.spd.entity.GrievewraithEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class GrievewraithRenderer extends GeoEntityRenderer<GrievewraithEntity> {
    public GrievewraithRenderer(EntityRendererProvider.Context context) {
        super(context, new GrievewraithModel());
        this.shadowRadius = 0.5f;
    }
}
