// Stand-in for net.minecraft.world.level.block.SeaPickleBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import java.util.*;
import java.util.function.*;

public class SeaPickleBlock extends Block {
    public static final IntegerProperty PICKLES = null;
    public static final BooleanProperty WATERLOGGED = null;
    public SeaPickleBlock(BlockBehaviour.Properties p0) { super(p0); }
    public static boolean isDead(BlockState p0) { return false; }
    public void performBonemeal(ServerLevel p0, RandomSource p1, BlockPos p2, BlockState p3) { }
}
