// Stand-in for net.minecraft.world.level.block.GrowingPlantBodyBlock.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock implements BonemealableBlock {
    protected GrowingPlantBodyBlock(BlockBehaviour.Properties p0, Direction p1, VoxelShape p2, boolean p3) { super(p0, p1, p2, p3); }
    protected BlockState updateHeadAfterConvertedFromBody(BlockState body, BlockState head) { return head; }
    @Override protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (direction == growthDirection.getOpposite() && !state.canSurvive(level, pos)) level.scheduleTick(pos, this, 1);
        GrowingPlantHeadBlock head = getHeadBlock();
        if (direction == growthDirection && !neighborState.is(this) && !neighborState.is(head)) return updateHeadAfterConvertedFromBody(state, head.getStateForPlacement(level));
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }
    private Optional<BlockPos> getHeadPos(BlockGetter level, BlockPos pos, Block block) {
        BlockPos.MutableBlockPos cursor = pos.mutable();
        BlockState state;
        do { cursor.move(growthDirection); state = level.getBlockState(cursor); } while (state.is(block));
        return state.is(getHeadBlock()) ? Optional.of(cursor.immutable()) : Optional.empty();
    }
    @Override public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        Optional<BlockPos> head = getHeadPos(level, pos, state.getBlock());
        return head.isPresent() && getHeadBlock().canGrowInto(level.getBlockState(head.get().relative(growthDirection)));
    }
    @Override public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    @Override public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        Optional<BlockPos> head = getHeadPos(level, pos, state.getBlock());
        if (head.isPresent()) { BlockState headState = level.getBlockState(head.get()); ((GrowingPlantHeadBlock) headState.getBlock()).performBonemeal(level, random, head.get(), headState); }
    }
    @Override protected Block getBodyBlock() { return this; }
}
