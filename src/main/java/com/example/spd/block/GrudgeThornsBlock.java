/*
 * Adds only a codec to Block, so its behaviour is whatever the Properties given at construction
 * and Block's defaults produce.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrudgeThornsBlock extends Block {

    /**
     * simpleCodec needs the Properties-only constructor.
     */
    public static final MapCodec<GrudgeThornsBlock> CODEC = simpleCodec(GrudgeThornsBlock::new);

    public GrudgeThornsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
