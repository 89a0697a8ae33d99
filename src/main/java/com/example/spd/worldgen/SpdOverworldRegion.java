/*
 * Adds an overworld TerraBlender region that maps two mod biomes onto climate parameter ranges.
 * The biome registry argument is not used; each mapping is passed to the mapper through the
 * inherited addBiome helper.
 */
package com.example.spd.worldgen;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;

public final class SpdOverworldRegion extends Region {
    public SpdOverworldRegion() {
        // The region id is spd:overworld and its weight is 2, which sets how often TerraBlender
        // picks this region compared with the other overworld regions.
        super(ResourceLocation.fromNamespaceAndPath("spd", "overworld"), RegionType.OVERWORLD, 2);
    }

    @Override
    public void addBiomes(Registry<Biome> biomeRegistry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        addBiome(
                mapper,
                ParameterUtils.Temperature.COOL,
                ParameterUtils.Humidity.HUMID,
                ParameterUtils.Continentalness.MID_INLAND,
                ParameterUtils.Erosion.EROSION_1,
                ParameterUtils.Weirdness.MID_SLICE_NORMAL_ASCENDING,
                ParameterUtils.Depth.FULL_RANGE,
                0.35F,
                SpdBiomes.GRUDGE_GROVE
        );
        // Same climate band as the grove except for continentalness, so the grove covers
        // mid-inland terrain and the sea covers deep ocean, with a slightly lower offset.
        addBiome(
                mapper,
                ParameterUtils.Temperature.COOL,
                ParameterUtils.Humidity.HUMID,
                ParameterUtils.Continentalness.DEEP_OCEAN,
                ParameterUtils.Erosion.EROSION_1,
                ParameterUtils.Weirdness.MID_SLICE_NORMAL_ASCENDING,
                ParameterUtils.Depth.FULL_RANGE,
                0.30F,
                SpdBiomes.ABYSSAL_GRUDGE_SEA
        );
    }
}
