/*
 * Builds an underwater vent where the origin is water resting on a floor with a sturdy top. A
 * column of dark eroded liquid gold rises from the origin and stops at the first non-water cell. A
 * disk of abyssal deepslate crust then fills the water cells around it at origin level. Inner disk
 * cells may turn the block beneath them into Scarlet Grudge ore. Once both entry checks pass, the
 * method reports success.
 */
package com.example.spd.worldgen;

import com.example.spd.Spd;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * An underwater vent: a short column of dark eroded liquid gold rising from the
 * seafloor, ringed by a crust of abyssal deepslate, with Scarlet Grudge ore
 * scattered in the floor beneath the crust.
 */
public class QuicksilverVentFeature extends Feature<NoneFeatureConfiguration> {
    private static final int MIN_RIM = 2;
    private static final int MAX_EXTRA_RIM = 2;
    private static final float ORE_CHANCE = 0.35F;

    public QuicksilverVentFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos ventBase = context.origin();
        RandomSource random = context.random();

        if (!level.getBlockState(ventBase).is(Blocks.WATER)) return false;
        BlockPos ground = ventBase.below();
        if (!level.getBlockState(ground).isFaceSturdy(level, ground, Direction.UP)) return false;

        BlockState crust = Spd.GRUDGE_ABYSSAL_DEEPSLATE.get().defaultBlockState();
        BlockState quicksilver = Spd.DARK_ERODED_LIQUID_GOLD_BLOCK.get().defaultBlockState();
        // The rim radius is 2 or 3.
        int rim = MIN_RIM + random.nextInt(MAX_EXTRA_RIM);
        // The column is 2 to 5 blocks tall, cut short by any non-water cell.
        int ventHeight = 2 + random.nextInt(4);

        // the column first, only through water
        for (int i = 0; i < ventHeight; i++) {
            BlockPos column = ventBase.above(i);
            if (!level.getBlockState(column).is(Blocks.WATER)) break;
            level.setBlock(column, quicksilver, Block.UPDATE_CLIENTS);
        }

        // For rim 2, outerSq is 5.76, so (2,1) at 5 is in and (2,2) at 8 is out. oreSq is 2.25, so
        // only the eight cells touching the centre can roll for ore. For rim 3 the limits are
        // 11.56 and 6.25.
        double outerSq = (rim + 0.4) * (rim + 0.4);
        double oreSq = (rim - 0.5) * (rim - 0.5);
        for (int dx = -rim; dx <= rim; dx++) {
            for (int dz = -rim; dz <= rim; dz++) {
                // The centre holds the column and is left alone.
                if (dx == 0 && dz == 0) continue;
                int distSq = dx * dx + dz * dz;
                if (distSq > outerSq) continue;
                BlockPos pos = ventBase.offset(dx, 0, dz);
                // Only water is replaced, so solid terrain at origin level keeps its block.
                if (level.getBlockState(pos).is(Blocks.WATER)) {
                    level.setBlock(pos, crust, Block.UPDATE_CLIENTS);
                }
                // occasional Scarlet Grudge ore in the floor under the inner crust
                if (distSq <= oreSq && random.nextFloat() < ORE_CHANCE
                        && level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP)) {
                    level.setBlock(pos.below(), Spd.SCARLET_GRUDGE_ORE.get().defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
        return true;
    }
}
