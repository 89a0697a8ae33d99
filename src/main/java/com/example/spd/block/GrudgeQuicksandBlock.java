/*
 * A Block with no overrides; it behaves as its Properties and Block's defaults make it, and
 * exposes a codec.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrudgeQuicksandBlock extends Block {

    /**
     * Built by simpleCodec from Properties alone.
     */
    public static final MapCodec<GrudgeQuicksandBlock> CODEC = simpleCodec(GrudgeQuicksandBlock::new);

    public GrudgeQuicksandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
