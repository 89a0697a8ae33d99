// Stand-in for net.minecraft.world.level.block.GrowingPlantHeadBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_25;
    public static final int MAX_AGE = 25;
    private final double growPerTickProbability;
    protected GrowingPlantHeadBlock(Properties p, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks, double growPerTickProbability) { super(p, growthDirection, shape, scheduleFluidTicks); this.growPerTickProbability = growPerTickProbability; }
    @Override protected boolean isRandomlyTicking(BlockState state) { return state.getValue(AGE) < MAX_AGE; }
    @Override protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos next = pos.relative(growthDirection);
        if (state.getValue(AGE) < MAX_AGE && random.nextDouble() < growPerTickProbability && canGrowInto(level.getBlockState(next))) level.setBlockAndUpdate(next, state.setValue(AGE, state.getValue(AGE) + 1));
    }
    @Override protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (direction == growthDirection.getOpposite() && !state.canSurvive(level, pos)) level.scheduleTick(pos, this, 1);
        // Unlike the game, this stub schedules no water tick when scheduleFluidTicks is set and
        // returns the body's default state without a hook that can carry properties across from
        // the head.
        return direction == growthDirection && (neighborState.is(this) || neighborState.is(getBodyBlock())) ? getBodyBlock().defaultBlockState() : state;
    }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
    @Override public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return canGrowInto(level.getBlockState(pos.relative(growthDirection))); }
    @Override public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos next = pos.relative(growthDirection);
        int age = state.getValue(AGE);
        for (int i = getBlocksToGrowWhenBonemealed(random); i > 0 && canGrowInto(level.getBlockState(next)); i--, next = next.relative(growthDirection)) level.setBlockAndUpdate(next, state.setValue(AGE, age = Math.min(age + 1, MAX_AGE)));
    }
    protected abstract int getBlocksToGrowWhenBonemealed(RandomSource random);
    protected abstract boolean canGrowInto(BlockState state);
    @Override protected GrowingPlantHeadBlock getHeadBlock() { return this; }
}
