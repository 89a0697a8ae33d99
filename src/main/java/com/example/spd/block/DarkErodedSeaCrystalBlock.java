/*
 * Adds nothing to Block but its codec, so the block behaves as its constructor's Properties and
 * Block's defaults make it.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkErodedSeaCrystalBlock extends Block {

    /**
     * simpleCodec needs a constructor taking only Properties.
     */
    public static final MapCodec<DarkErodedSeaCrystalBlock> CODEC = simpleCodec(DarkErodedSeaCrystalBlock::new);

    public DarkErodedSeaCrystalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

}
