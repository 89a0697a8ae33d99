/*
 * Adds only a codec to Block, so its behaviour is whatever the Properties given at construction
 * and Block's defaults produce.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrudgeShortGrassBlock extends Block {

    /**
     * simpleCodec needs the Properties-only constructor.
     */
    public static final MapCodec<GrudgeShortGrassBlock> CODEC = simpleCodec(GrudgeShortGrassBlock::new);

    public GrudgeShortGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
