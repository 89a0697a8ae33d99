// Stand-in for net.minecraft.world.level.block.EntityBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;

public interface EntityBlock {
    BlockEntity newBlockEntity(BlockPos p0, BlockState p1);
    default <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level p0, BlockState p1, BlockEntityType<T> p2) { return null; }
}
