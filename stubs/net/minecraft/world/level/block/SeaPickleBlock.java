// Stand-in for net.minecraft.world.level.block.SeaPickleBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class SeaPickleBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty PICKLES = BlockStateProperties.PICKLES;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    private static final VoxelShape[] SHAPES = { box(6, 0, 6, 10, 6, 10), box(3, 0, 3, 13, 6, 13), box(2, 0, 2, 14, 6, 14), box(2, 0, 2, 14, 7, 14) };
    /**
     * No default state is registered, so defaultBlockState is whichever state StateDefinition
     * lists first, not Minecraft's explicit one-pickle, waterlogged default.
     */
    public SeaPickleBlock(Properties p) { super(p); }
    /**
     * Placing into an existing pickle never adds to PICKLES here, unlike Minecraft, which raises
     * the count.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext ctx) { return defaultBlockState().setValue(WATERLOGGED, ctx.getLevel().getFluidState(ctx.getClickedPos()).is(Fluids.WATER)); }
    public static boolean isDead(BlockState state) { return !state.getValue(WATERLOGGED); }
    @Override protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { BlockPos below = pos.below(); BlockState s = level.getBlockState(below); return !s.getCollisionShape(level, below).isEmpty() || s.isFaceSturdy(level, below, Direction.UP); }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return SHAPES[state.getValue(PICKLES) - 1]; }
    @Override protected FluidState getFluidState(BlockState state) { return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(PICKLES, WATERLOGGED); }
    @Override public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return !isDead(state) && level.getBlockState(pos.below()).is(BlockTags.CORAL_BLOCKS); }
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        for (int dx = -2, width = 1, offset = 0; dx <= 2; dx++, width += dx <= 0 ? 2 : -2, offset += dx <= 0 ? 1 : -1)
            for (int dz = 0; dz < width; dz++) for (int y = pos.getY() - 1; y <= pos.getY(); y++) {
                BlockPos at = new BlockPos(pos.getX() + dx, y, pos.getZ() - offset + dz);
                if (random.nextInt(6) == 0 && level.getBlockState(at).is(Blocks.WATER) && level.getBlockState(at.below()).is(BlockTags.CORAL_BLOCKS))
                    level.setBlock(at, Blocks.SEA_PICKLE.defaultBlockState().setValue(PICKLES, random.nextInt(4) + 1), 3);
            }
        level.setBlock(pos, state.setValue(PICKLES, 4), 2);
    }
}
