// Stand-in for net.minecraft.world.level.LevelWriter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;

public interface LevelWriter {
    default boolean setBlock(BlockPos p0, BlockState p1, int p2) { return false; }
    default boolean destroyBlock(BlockPos p0, boolean p1) { return false; }
    default boolean addFreshEntity(Entity p0) { return false; }
}
