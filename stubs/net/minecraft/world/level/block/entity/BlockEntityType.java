// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ChestBlockEntity> CHEST = BuiltInRegistries.BLOCK_ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace("chest"), Builder.of(ChestBlockEntity::new, Blocks.CHEST).build(null));
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    public static final class Builder<T extends BlockEntity> {
        /**
         * The factory and validBlocks are dropped, so a built type cannot create or validate block
         * entities, unlike Minecraft.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { return new Builder<>(); }
        public BlockEntityType<T> build(Type<?> dataType) { return new BlockEntityType<>(); }
    }
}
