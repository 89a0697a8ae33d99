// Stand-in for net.minecraft.world.level.block.KelpBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class KelpBlock extends GrowingPlantHeadBlock implements LiquidBlockContainer {
    public KelpBlock(BlockBehaviour.Properties p0) { super(p0, Direction.UP, Block.box(0.0, 0.0, 0.0, 16.0, 9.0, 16.0), true, 0.14); }
    @Override protected boolean canGrowInto(BlockState state) { return state.is(Blocks.WATER); }
    @Override protected Block getBodyBlock() { return Blocks.KELP_PLANT; }
    @Override protected boolean canAttachTo(BlockState state) { return !state.is(Blocks.MAGMA_BLOCK); }
    @Override public boolean canPlaceLiquid(Player player, BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) { return false; }
    @Override public boolean placeLiquid(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) { return false; }
    @Override protected int getBlocksToGrowWhenBonemealed(RandomSource random) { return 1; }
    @Override public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        FluidState fluid = ctx.getLevel().getFluidState(ctx.getClickedPos());
        return fluid.is(FluidTags.WATER) && fluid.getAmount() == 8 ? super.getStateForPlacement(ctx) : null;
    }
    @Override protected FluidState getFluidState(BlockState state) { return Fluids.WATER.getSource(false); }
}
