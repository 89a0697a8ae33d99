/*
 * Renders the grudge guardian through GeckoLib with GrudgeGuardianModel, which borrows the mold
 * drowned geometry and animation.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.GrudgeGuardianModel;
import com.example.spd.entity.GrudgeGuardianEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class GrudgeGuardianRenderer extends GeoEntityRenderer<GrudgeGuardianEntity> {
    public GrudgeGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new GrudgeGuardianModel());
        // Shadow slightly larger than the abyssal drowned's 0.5.
        this.shadowRadius = 0.6f;
    }
}
