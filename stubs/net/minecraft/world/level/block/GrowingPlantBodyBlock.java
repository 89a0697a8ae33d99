// Stand-in for net.minecraft.world.level.block.GrowingPlantBodyBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;

public class GrowingPlantBodyBlock extends GrowingPlantBlock {
    protected GrowingPlantBodyBlock(BlockBehaviour.Properties p0, Direction p1, VoxelShape p2, boolean p3) { super(p0, p1, p2, p3); }
    protected GrowingPlantHeadBlock getHeadBlock() { return null; }
}
