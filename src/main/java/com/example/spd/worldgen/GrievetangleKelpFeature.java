/*
 * Grows a column of grievetangle kelp straight up from a water-filled origin: stem blocks up to a
 * random height, then a head block with a random high age. Growth stops early where water ends or
 * a block cannot survive. If growth stops early, the topmost placed stem is replaced by a head, so
 * a grown plant always ends in a head.
 */
package com.example.spd.worldgen;

import com.example.spd.Spd;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class GrievetangleKelpFeature extends Feature<NoneFeatureConfiguration> {
    private static final int MIN_HEIGHT = 2;
    private static final int MAX_EXTRA_HEIGHT = 12;

    public GrievetangleKelpFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos pos = context.origin();
        RandomSource random = context.random();
        if (!level.getBlockState(pos).is(Blocks.WATER)) return false;

        BlockState stem = Spd.GRIEVETANGLE_KELP_PLANT.get().defaultBlockState();
        BlockState top = Spd.GRIEVETANGLE_KELP.get().defaultBlockState();
        // nextInt(12) gives 0..11, so heights run from 2 to 13.
        int height = MIN_HEIGHT + random.nextInt(MAX_EXTRA_HEIGHT);
        int placed = 0;
        for (int i = 0; i < height && level.getBlockState(pos).is(Blocks.WATER); i++, pos = pos.above()) {
            boolean willCap = i == height - 1;
            BlockState stateToPlace = willCap
                    ? top.setValue(GrowingPlantHeadBlock.AGE, random.nextInt(6) + 19)
                    : stem;
            if (!stateToPlace.canSurvive(level, pos)) break;
            level.setBlock(pos, stateToPlace, Block.UPDATE_CLIENTS);
            placed++;
        }
        // Cut short before the cap: the last stem becomes the head.
        if (placed > 0 && placed < height) {
            // Example: height 8, but water ends after 5 blocks, so placed is 5 and the fifth stem
            // becomes the head. When placed equals height, the cap is already in place and this is
            // skipped.
            level.setBlock(pos.below(), top.setValue(GrowingPlantHeadBlock.AGE, random.nextInt(6) + 19), Block.UPDATE_CLIENTS);
        }
        return placed > 0;
    }
}
