/*
 * A block adding nothing to plain Block behaviour but a codec; simpleCodec rebuilds it from its
 * properties and codec() returns that static instance.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkGoldSiltBlock extends Block {
    public static final MapCodec<DarkGoldSiltBlock> CODEC = simpleCodec(DarkGoldSiltBlock::new);

    public DarkGoldSiltBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }
}
