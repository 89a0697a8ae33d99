// Stand-in for net.minecraft.world.level.block.RedStoneOreBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedStoneOreBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public RedStoneOreBlock(BlockBehaviour.Properties p0) { super(p0); registerDefaultState(defaultBlockState().setValue(LIT, false)); }
    @Override protected boolean isRandomlyTicking(BlockState state) { return state.getValue(LIT); }
    @Override protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { if (state.getValue(LIT)) level.setBlock(pos, state.setValue(LIT, false), 3); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }
}
