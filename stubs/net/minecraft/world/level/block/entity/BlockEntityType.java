// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> CHEST = BuiltInRegistries.BLOCK_ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace("chest"), BlockEntityType.Builder.of(ChestBlockEntity::new, Blocks.CHEST).build(null));
    private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;
    public BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, Type<?> dataType) { this.factory = factory; this.validBlocks = validBlocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos p0, BlockState p1);
    }
    public static final class Builder<T extends BlockEntity> {
        private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;
        private Builder(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { this.factory = factory; this.validBlocks = validBlocks; }
        public static <T extends BlockEntity> BlockEntityType.Builder<T> of(BlockEntityType.BlockEntitySupplier<? extends T> p0, Block... p1) { return new Builder<>(p0, Set.of(p1)); }
        public BlockEntityType<T> build(Type<?> p0) { return new BlockEntityType<>(factory, validBlocks, p0); }
    }
}
