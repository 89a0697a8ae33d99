// Stand-in for net.minecraft.world.level.block.BaseCoralFanBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BaseCoralFanBlock extends BaseCoralPlantTypeBlock {
    private static final VoxelShape AABB = Block.box(2.0, 0.0, 2.0, 14.0, 4.0, 14.0);
    public BaseCoralFanBlock(BlockBehaviour.Properties p0) { super(p0); }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return AABB; }
}
