/*
 * Draws the abyssal drowned through GeckoLib, using AbyssalDrownedModel for its files; each
 * renderer instance gets a fresh model.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.AbyssalDrownedModel;
import com.example.spd.entity.AbyssalDrownedEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class AbyssalDrownedRenderer extends GeoEntityRenderer<AbyssalDrownedEntity> {
    public AbyssalDrownedRenderer(EntityRendererProvider.Context context) {
        super(context, new AbyssalDrownedModel());
        // The ground shadow has a radius of half a block.
        this.shadowRadius = 0.5f;
    }
}
