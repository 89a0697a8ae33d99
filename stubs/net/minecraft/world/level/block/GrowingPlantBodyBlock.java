// Stand-in for net.minecraft.world.level.block.GrowingPlantBodyBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock {
    protected GrowingPlantBodyBlock(Properties p, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) { super(p, growthDirection, shape, scheduleFluidTicks); }
    @Override protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (direction == growthDirection.getOpposite() && !state.canSurvive(level, pos)) level.scheduleTick(pos, this, 1);
        GrowingPlantHeadBlock head = getHeadBlock();
        // Unlike the game, this stub schedules no water tick when scheduleFluidTicks is set and
        // carries no properties over to the new head.
        return direction == growthDirection && !neighborState.is(this) && !neighborState.is(head) ? head.defaultBlockState().setValue(GrowingPlantHeadBlock.AGE, level.getRandom().nextInt(GrowingPlantHeadBlock.MAX_AGE)) : state;
    }
    @Override protected Block getBodyBlock() { return this; }
}
