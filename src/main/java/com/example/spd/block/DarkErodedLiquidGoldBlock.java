/*
 * A Block with no overrides of its own; how it acts comes from the Properties it is built with and
 * Block's defaults.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkErodedLiquidGoldBlock extends Block {

    /**
     * simpleCodec rebuilds the block from its Properties alone.
     */
    public static final MapCodec<DarkErodedLiquidGoldBlock> CODEC = simpleCodec(DarkErodedLiquidGoldBlock::new);

    public DarkErodedLiquidGoldBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
