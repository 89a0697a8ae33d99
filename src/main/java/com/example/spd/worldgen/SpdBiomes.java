/*
 * Holds resource keys that name two biomes in the spd namespace. Code uses these keys to look up
 * or refer to those biome entries.
 */
package com.example.spd.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/** Resource keys for SPD biomes. */
public final class SpdBiomes {
    public static final ResourceKey<Biome> GRUDGE_GROVE = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("spd", "grudge_grove"));

    public static final ResourceKey<Biome> ABYSSAL_GRUDGE_SEA = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("spd", "abyssal_grudge_sea"));

    private SpdBiomes() { }
}
