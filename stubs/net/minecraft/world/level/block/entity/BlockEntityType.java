// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;

public class BlockEntityType<T extends BlockEntity> {
    public BlockEntityType() {  }
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos p0, BlockState p1);
    }
    public static final class Builder<T extends BlockEntity> {
        public Builder() {  }
        public static <T extends BlockEntity> BlockEntityType.Builder<T> of(BlockEntityType.BlockEntitySupplier<? extends T> p0, Block... p1) { return null; }
        public BlockEntityType<T> build(Type<?> p0) { return null; }
    }
}
