/*
 * A Block with no overrides; it acts as its Properties and Block's defaults make it, and exposes a
 * codec.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrudgeStigmaBlock extends Block {

    /**
     * Built by simpleCodec from Properties alone.
     */
    public static final MapCodec<GrudgeStigmaBlock> CODEC = simpleCodec(GrudgeStigmaBlock::new);

    public GrudgeStigmaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
