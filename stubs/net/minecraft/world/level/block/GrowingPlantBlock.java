// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBlock extends Block {
    protected final Direction growthDirection;
    protected final boolean scheduleFluidTicks;
    protected final VoxelShape shape;
    protected GrowingPlantBlock(BlockBehaviour.Properties p0, Direction p1, VoxelShape p2, boolean p3) { super(p0); growthDirection = p1; shape = p2; scheduleFluidTicks = p3; }
    @Override public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        BlockState next = ctx.getLevel().getBlockState(ctx.getClickedPos().relative(growthDirection));
        return !next.is(getHeadBlock()) && !next.is(getBodyBlock()) ? getStateForPlacement(ctx.getLevel()) : getBodyBlock().defaultBlockState();
    }
    public BlockState getStateForPlacement(LevelAccessor level) { return defaultBlockState(); }
    @Override protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos at = pos.relative(growthDirection.getOpposite());
        BlockState support = level.getBlockState(at);
        return canAttachTo(support) && (support.is(getHeadBlock()) || support.is(getBodyBlock()) || support.isFaceSturdy(level, at, growthDirection));
    }
    @Override protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { if (!state.canSurvive(level, pos)) level.destroyBlock(pos, true); }
    protected boolean canAttachTo(BlockState p0) { return true; }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return shape; }
    protected abstract GrowingPlantHeadBlock getHeadBlock();
    protected abstract Block getBodyBlock();
}
