// Stand-in for net.minecraft.world.level.BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import java.util.*;
import java.util.function.*;

public interface BlockGetter extends LevelHeightAccessor {
    default BlockEntity getBlockEntity(BlockPos p0) { return null; }
    default BlockState getBlockState(BlockPos p0) { return null; }
    default FluidState getFluidState(BlockPos p0) { return null; }
}
