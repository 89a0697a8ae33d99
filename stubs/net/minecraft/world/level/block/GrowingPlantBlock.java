// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public abstract class GrowingPlantBlock extends Block {
    protected final Direction growthDirection;
    protected final VoxelShape shape;
    /**
     * scheduleFluidTicks is ignored here, whereas Minecraft keeps it for scheduling water ticks.
     */
    protected GrowingPlantBlock(Properties p, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) { super(p); this.growthDirection = growthDirection; this.shape = shape; }
    @Override protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos at = pos.relative(growthDirection.getOpposite());
        BlockState support = level.getBlockState(at);
        return canAttachTo(support) && (support.is(getHeadBlock()) || support.is(getBodyBlock()) || support.isFaceSturdy(level, at, growthDirection));
    }
    @Override protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { if (!state.canSurvive(level, pos)) level.destroyBlock(pos, true); }
    protected boolean canAttachTo(BlockState state) { return true; }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return shape; }
    protected abstract GrowingPlantHeadBlock getHeadBlock();
    protected abstract Block getBodyBlock();
}
