// Stand-in for net.minecraft.world.level.block.SeaPickleBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SeaPickleBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty PICKLES = BlockStateProperties.PICKLES;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    static final TagKey<Block> CORAL_BLOCKS = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("coral_blocks"));
    private static final VoxelShape[] SHAPES = { Block.box(6.0, 0.0, 6.0, 10.0, 6.0, 10.0), Block.box(3.0, 0.0, 3.0, 13.0, 6.0, 13.0), Block.box(2.0, 0.0, 2.0, 14.0, 6.0, 14.0), Block.box(2.0, 0.0, 2.0, 14.0, 7.0, 14.0) };
    public SeaPickleBlock(BlockBehaviour.Properties p0) { super(p0); registerDefaultState(stateDefinition.any().setValue(PICKLES, 1).setValue(WATERLOGGED, true)); }
    @Override public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        BlockState here = ctx.getLevel().getBlockState(ctx.getClickedPos());
        if (here.is(this)) return here.setValue(PICKLES, Math.min(4, here.getValue(PICKLES) + 1));
        FluidState fluid = ctx.getLevel().getFluidState(ctx.getClickedPos());
        return defaultBlockState().setValue(WATERLOGGED, fluid.getType() == Fluids.WATER);
    }
    @Override protected boolean canBeReplaced(BlockState state, BlockPlaceContext ctx) { return ctx.getItemInHand().is(asItem()) && state.getValue(PICKLES) < 4 || super.canBeReplaced(state, ctx); }
    public static boolean isDead(BlockState p0) { return !p0.getValue(WATERLOGGED); }
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) { return !state.getCollisionShape(level, pos).isEmpty() || state.isFaceSturdy(level, pos, Direction.UP); }
    @Override protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { BlockPos below = pos.below(); return mayPlaceOn(level.getBlockState(below), level, below); }
    @Override protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return SHAPES[state.getValue(PICKLES) - 1]; }
    @Override protected FluidState getFluidState(BlockState state) { return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(PICKLES, WATERLOGGED); }
    @Override public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return !isDead(state) && level.getBlockState(pos.below()).is(CORAL_BLOCKS); }
    @Override public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }
    public void performBonemeal(ServerLevel p0, RandomSource p1, BlockPos p2, BlockState p3) {
        int width = 1, offset = 0, x0 = p2.getX() - 2, grown = 0;
        for (int dx = 0; dx < 5; dx++) {
            for (int dz = 0; dz < width; dz++) {
                int top = 2 + p2.getY() - 1;
                for (int y = top - 2; y < top; y++) {
                    BlockPos at = new BlockPos(x0 + dx, y, p2.getZ() - offset + dz);
                    if (!at.equals(p2) && p1.nextInt(6) == 0 && p0.getBlockState(at).is(Blocks.WATER) && p0.getBlockState(at.below()).is(CORAL_BLOCKS))
                        p0.setBlock(at, Blocks.SEA_PICKLE.defaultBlockState().setValue(PICKLES, p1.nextInt(4) + 1), 3);
                }
            }
            if (grown < 2) { width += 2; offset++; } else { width -= 2; offset--; }
            grown++;
        }
        p0.setBlock(p2, p3.setValue(PICKLES, 4), 2);
    }
}
