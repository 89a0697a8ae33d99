package com.example.spd.client.renderer;

import com.example.spd.entity.GrudgeFleshChunkEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public final class GrudgeFleshChunkRenderer extends EntityRenderer<GrudgeFleshChunkEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("spd", "textures/entity/grudge_flesh_chunk.png");

    public GrudgeFleshChunkRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(GrudgeFleshChunkEntity entity) {
        return TEXTURE;
    }
}
