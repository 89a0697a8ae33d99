// Stand-in for net.minecraft.world.level.block.GrowingPlantHeadBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;

public class GrowingPlantHeadBlock extends GrowingPlantBlock {
    public static final IntegerProperty AGE = null;
    protected GrowingPlantHeadBlock(BlockBehaviour.Properties p0, Direction p1, VoxelShape p2, boolean p3, double p4) { super((BlockBehaviour.Properties) null, (Direction) null, (VoxelShape) null, (boolean) false); }
    protected int getBlocksToGrowWhenBonemealed(RandomSource p0) { return 0; }
    protected boolean canGrowInto(BlockState p0) { return false; }
    protected Block getBodyBlock() { return null; }
}
