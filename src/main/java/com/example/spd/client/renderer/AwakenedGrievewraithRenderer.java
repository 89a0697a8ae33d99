/*
 * Renders the awakened grievewraith with GeckoLib from AwakenedGrievewraithModel, whose fixed
 * texture means no variant handling happens here.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.AwakenedGrievewraithModel;
import com.example.spd.entity.AwakenedGrievewraithEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class AwakenedGrievewraithRenderer extends GeoEntityRenderer<AwakenedGrievewraithEntity> {
    public AwakenedGrievewraithRenderer(EntityRendererProvider.Context context) {
        super(context, new AwakenedGrievewraithModel());
        // Same half-block shadow as the plain grievewraith renderer.
        this.shadowRadius = 0.5f;
    }
}
