// Stand-in for net.minecraft.world.level.block.BaseCoralPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BaseCoralPlantBlock extends BaseCoralPlantTypeBlock {
    protected static final VoxelShape SHAPE = Block.box(2.0, 0.0, 2.0, 14.0, 15.0, 14.0);
    public BaseCoralPlantBlock(BlockBehaviour.Properties p0) { super(p0); }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return SHAPE; }
}
