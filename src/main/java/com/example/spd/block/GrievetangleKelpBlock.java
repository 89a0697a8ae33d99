/*
 * Defines a water-filled plant head that grows upward only into water blocks and adds one block
 * per bone meal. It can stand on any block except the dark eroded liquid gold block. The inherited
 * growing-plant logic calls the hooks below to decide survival, growth and bone meal.
 * GRIEVETANGLE_KELP_PLANT supplies the body segments left behind as the head moves up.
 */
package com.example.spd.block;

import com.example.spd.Spd;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;

public class GrievetangleKelpBlock extends GrowingPlantHeadBlock implements LiquidBlockContainer {
    public static final MapCodec<GrievetangleKelpBlock> CODEC = simpleCodec(GrievetangleKelpBlock::new);

    public GrievetangleKelpBlock(BlockBehaviour.Properties properties) {
        // Grows upward with a full-cube shape. true asks for fluid ticks to be scheduled, and 0.14
        // is the chance that a random tick grows the head.
        super(properties, Direction.UP, Shapes.block(), true, 0.14);
    }

    @Override
    protected MapCodec<? extends GrowingPlantHeadBlock> codec() {
        return CODEC;
    }

    @Override
    protected Block getBodyBlock() {
        return Spd.GRIEVETANGLE_KELP_PLANT.get();
    }

    @Override
    protected boolean canAttachTo(BlockState state) {
        // Any supporting block is accepted except liquid gold. BlocksTest expects a column whose
        // base becomes liquid gold to turn into still water within five ticks.
        return !state.is(Spd.DARK_ERODED_LIQUID_GOLD_BLOCK.get());
    }

    @Override
    protected boolean canGrowInto(BlockState state) {
        // Only the water block itself counts, so stone or air above the head stops growth.
        return state.is(Blocks.WATER);
    }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource random) {
        return 1;
    }

    @Override
    public boolean canPlaceLiquid(@Nullable Player player,
                                  BlockGetter level,
                                  BlockPos pos,
                                  BlockState state,
                                  Fluid fluid) {
        // Refusing every fluid keeps the block filled with the water reported by getFluidState.
        return false;
    }

    @Override
    public boolean placeLiquid(LevelAccessor level,
                               BlockPos pos,
                               BlockState state,
                               FluidState fluidState) {
        return false;
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // Reports a still water source, so the block always behaves as submerged.
        return Fluids.WATER.getSource(false);
    }
}
