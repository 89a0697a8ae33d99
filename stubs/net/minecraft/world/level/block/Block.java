// Stand-in for net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import java.util.*;
import java.util.function.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 0;
    protected final StateDefinition<Block, BlockState> stateDefinition = null;
    public Block(BlockBehaviour.Properties p0) {  }
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> p0) { return null; }
    protected MapCodec<? extends Block> codec() { return null; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> p0) { }
    public BlockState getStateForPlacement(BlockPlaceContext p0) { return null; }
    public final BlockState defaultBlockState() { return null; }
    protected final void registerDefaultState(BlockState p0) { }
}
