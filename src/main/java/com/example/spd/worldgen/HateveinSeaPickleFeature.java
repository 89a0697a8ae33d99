/*
 * World-gen feature that sets one waterlogged hatevein sea pickle of random count at its origin,
 * only when that spot is water and the pickle can survive there. place returns whether a block was
 * set, so either failed check reports false and writes nothing.
 */
package com.example.spd.worldgen;

import com.example.spd.Spd;
import com.example.spd.block.HateveinSeaPickleBlock;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class HateveinSeaPickleFeature extends Feature<NoneFeatureConfiguration> {
    private static final int MAX_PICKLES = 4;

    public HateveinSeaPickleFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos pos = context.origin();
        // is() checks the block only, so source and flowing water both pass.
        if (!level.getBlockState(pos).is(Blocks.WATER)) return false;

        // nextInt(4) gives 0 to 3, so the pickle count is 1 to 4.
        BlockState pickle = Spd.HATEVEIN_SEA_PICKLE.get().defaultBlockState()
                .setValue(HateveinSeaPickleBlock.PICKLES, context.random().nextInt(MAX_PICKLES) + 1)
                .setValue(HateveinSeaPickleBlock.WATERLOGGED, true);
        // Checked before writing, so nothing is placed where the pickle's own survival rule fails.
        if (!pickle.canSurvive(level, pos)) return false;
        // UPDATE_CLIENTS sends the change to clients without neighbour updates.
        level.setBlock(pos, pickle, Block.UPDATE_CLIENTS);
        return true;
    }
}
