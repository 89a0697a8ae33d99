/*
 * Renders the abyssal eroded silverfish with GeckoLib, taking its files from
 * AbyssalErodedSilverfishModel.
 */
package com.example.spd.client.renderer;

import com.example.spd.client.model.AbyssalErodedSilverfishModel;
import com.example.spd.entity.AbyssalErodedSilverfishEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class AbyssalErodedSilverfishRenderer extends GeoEntityRenderer<AbyssalErodedSilverfishEntity> {
    public AbyssalErodedSilverfishRenderer(EntityRendererProvider.Context context) {
        super(context, new AbyssalErodedSilverfishModel());
        // A quarter-block shadow, half the radius used by the drowned, grievewraith and husk
        // renderers and the smallest set here.
        this.shadowRadius = 0.25f;
    }
}
