/*
 * A block with no behaviour beyond plain Block; simpleCodec rebuilds it from its properties, and
 * codec() returns that one static instance.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * 枯萎砂粒方块。
 */
public class BlightGritBlock extends Block {

    public static final MapCodec<BlightGritBlock> CODEC = simpleCodec(BlightGritBlock::new);

    public BlightGritBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
