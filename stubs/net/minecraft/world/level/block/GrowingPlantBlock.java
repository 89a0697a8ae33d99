// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;

public class GrowingPlantBlock extends Block {
    protected GrowingPlantBlock(BlockBehaviour.Properties p0, Direction p1, VoxelShape p2, boolean p3) { super((BlockBehaviour.Properties) null); }
    protected boolean canAttachTo(BlockState p0) { return false; }
}
