// Stand-in for net.neoforged.neoforge.registries.DeferredRegister.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import java.util.*;
import java.util.function.*;

public class DeferredRegister<T> {
    public DeferredRegister() {  }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> p0, String p1) { return null; }
    public static DeferredRegister.Blocks createBlocks(String p0) { return null; }
    public static DeferredRegister.Items createItems(String p0) { return null; }
    public <I extends T> DeferredHolder<T, I> register(String p0, Supplier<? extends I> p1) { return null; }
    public void register(IEventBus p0) { }
    public static class Blocks extends DeferredRegister<Block> {
        public Blocks() {  }
        public <B extends Block> DeferredBlock<B> register(String p0, Supplier<? extends B> p1) { return null; }
    }
    public static class Items extends DeferredRegister<Item> {
        public Items() {  }
        public <I extends Item> DeferredItem<I> register(String p0, Supplier<? extends I> p1) { return null; }
        public DeferredItem<BlockItem> registerSimpleBlockItem(String p0, Supplier<? extends Block> p1) { return null; }
        public <I extends Item> DeferredItem<I> registerItem(String p0, Function<Item.Properties, ? extends I> p1, Item.Properties p2) { return null; }
        public <I extends Item> DeferredItem<I> registerItem(String p0, Function<Item.Properties, ? extends I> p1) { return null; }
        public DeferredItem<Item> registerSimpleItem(String p0, Item.Properties p1) { return null; }
    }
}
