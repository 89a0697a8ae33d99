/*
 * Defines a falling rock that keeps a shallow or deep DEPTH from its y level and, when ticked, can
 * drag the block beneath it down. Placement and neighbour changes refresh DEPTH and pass the
 * position to SpdDepthPressure, whose run takes over the tick at y 40 or lower and turns the rock
 * to gravel with a gas burst. Higher up, a rock not yet SPENT pulls a draggable block below into a
 * falling entity and falls after it, limited per dimension by a shared per-tick budget; otherwise
 * normal falling applies.
 */
package com.example.spd.block;

import com.example.spd.Spd;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class GrudgeAbyssalRockBlock extends FallingBlock {
    public static final int SHALLOW = 0;
    public static final int DEEP = 1;
    /**
     * Rocks at y 20 and above are SHALLOW, lower ones DEEP: y 19 gives DEEP, y 20 gives SHALLOW.
     */
    public static final int SHALLOW_MIN_Y = 20;
    public static final IntegerProperty DEPTH = IntegerProperty.create("depth", SHALLOW, DEEP);
    /**
     * Set once a rock has dragged and carried in the falling entity's state, so a landed rock
     * never drags again.
     */
    public static final BooleanProperty SPENT = BooleanProperty.create("spent");
    public static final int FALL_DELAY_TICKS = 2;
    public static final MapCodec<GrudgeAbyssalRockBlock> CODEC = simpleCodec(GrudgeAbyssalRockBlock::new);

    // 拖拽限速：每维度每游戏刻最多拖拽 MAX_DRAGS_PER_TICK 次，超出部分顺延到之后的游戏刻。
    private static final int MAX_DRAGS_PER_TICK = 16;
    /**
     * Per dimension, slot 0 holds the game tick being counted and slot 1 the drags already used in
     * it.
     */
    private static final Map<ResourceKey<Level>, long[]> DRAG_BUDGET = new ConcurrentHashMap<>();

    private static boolean consumeDragBudget(ServerLevel level) {
        // Long.MIN_VALUE never equals a real game time, so the first call for a dimension resets
        // the count.
        long[] slot = DRAG_BUDGET.computeIfAbsent(level.dimension(), key -> new long[]{Long.MIN_VALUE, 0L});
        long now = level.getGameTime();
        if (slot[0] != now) {
            slot[0] = now;
            slot[1] = 0L;
        }
        // With a limit of 16, the 17th drag asked for within one game tick is refused.
        if (slot[1] >= MAX_DRAGS_PER_TICK) return false;
        slot[1]++;
        return true;
    }

    public GrudgeAbyssalRockBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(DEPTH, SHALLOW)
                .setValue(SPENT, false));
    }

    @Override
    protected MapCodec<? extends FallingBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DEPTH, SPENT);
    }

    @Override
    protected int getDelayAfterPlace() {
        return FALL_DELAY_TICKS;
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return withDepth(super.getStateForPlacement(context), context.getClickedPos().getY());
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // Same-block replacements, such as refreshDepth changing only DEPTH, return here, so
        // writing a new state neither reschedules nor loops.
        if (level.isClientSide || state.is(oldState.getBlock())) return;
        SpdDepthPressure.schedule(level, pos, this);
        refreshDepth(level, pos, state);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
                                     LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return withDepth(super.updateShape(state, direction, neighborState, level, pos, neighborPos), pos.getY());
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block,
                                   BlockPos fromPos, boolean isMoving) {
        super.neighborChanged(state, level, pos, block, fromPos, isMoving);
        refreshDepth(level, pos, state);
        SpdDepthPressure.schedule(level, pos, this);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // At y 40 or lower the pressure step consumes the tick, so the rock collapses and never
        // drags; as DEEP means y below 20, every DEEP rock ends here.
        if (SpdDepthPressure.run(level, pos, state)) return;
        state = refreshDepth(level, pos, state);
        BlockPos below = pos.below();
        if (!state.getValue(SPENT) && canDragDown(level, below)) {
            if (!consumeDragBudget(level)) {
                // 本刻拖拽额度已满：不标记 SPENT，下一刻重试
                level.scheduleTick(pos, this, 1);
                return;
            }
            BlockState belowState = level.getBlockState(below);
            BlockState spentState = state.setValue(SPENT, true);
            // SPENT is written before either entity spawns so the rock's falling state already
            // carries it.
            level.setBlock(pos, spentState, 3);
            // The block below is lifted first, so it starts falling ahead of the rock that
            // follows.
            FallingBlockEntity.fall(level, below, belowState);
            FallingBlockEntity.fall(level, pos, spentState);
            return;
        }

        super.tick(state, level, pos, random);
    }

    private static boolean canDragDown(Level level, BlockPos below) {
        if (below.getY() < level.getMinBuildHeight() || below.getY() >= level.getMaxBuildHeight()) return false;
        BlockState belowState = level.getBlockState(below);
        if (belowState.isAir()) return false;
        // Any fluid, a waterlogged block included, blocks the drag.
        if (!belowState.getFluidState().isEmpty()) return false;
        // Another rock is always draggable, checked before the block entity and hardness tests.
        if (belowState.is(Spd.GRUDGE_ABYSSAL_ROCK.get())) return true;
        if (belowState.hasBlockEntity()) return false;
        // A negative destroy speed marks an unbreakable block such as bedrock (-1), which is never
        // dragged.
        return belowState.getDestroySpeed(level, below) >= 0.0f;
    }

    private static int depthFor(int y) {
        return y >= SHALLOW_MIN_Y ? SHALLOW : DEEP;
    }

    private static BlockState withDepth(BlockState state, int y) {
        return state.setValue(DEPTH, depthFor(y));
    }

    private static BlockState refreshDepth(Level level, BlockPos pos, BlockState current) {
        BlockState wanted = withDepth(current, pos.getY());
        // Block states are shared instances, so identity shows whether DEPTH changed and avoids a
        // needless write.
        if (wanted != current) {
            level.setBlock(pos, wanted, 3);
            return wanted;
        }
        return current;
    }
}
