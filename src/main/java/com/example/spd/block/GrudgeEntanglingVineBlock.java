/*
 * A Block with no behaviour of its own; everything comes from the Properties it is constructed
 * with and Block's defaults.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrudgeEntanglingVineBlock extends Block {

    /**
     * simpleCodec rebuilds it from Properties alone.
     */
    public static final MapCodec<GrudgeEntanglingVineBlock> CODEC = simpleCodec(GrudgeEntanglingVineBlock::new);

    public GrudgeEntanglingVineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
