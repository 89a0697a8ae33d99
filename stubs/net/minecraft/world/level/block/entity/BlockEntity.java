// Stand-in for net.minecraft.world.level.block.entity.BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;

public class BlockEntity {
    protected Level level;
    protected final BlockPos worldPosition = null;
    public BlockEntity(BlockEntityType<?> p0, BlockPos p1, BlockState p2) {  }
    protected void loadAdditional(CompoundTag p0, HolderLookup.Provider p1) { }
    protected void saveAdditional(CompoundTag p0, HolderLookup.Provider p1) { }
    public Level getLevel() { return null; }
    public BlockPos getBlockPos() { return null; }
    public void setChanged() { }
}
