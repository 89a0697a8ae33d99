// Stand-in for net.minecraft.world.item.CreativeModeTab.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import java.util.*;
import java.util.function.*;

public class CreativeModeTab {
    public CreativeModeTab() {  }
    public static CreativeModeTab.Builder builder() { return null; }
    public static class Builder {
        public Builder() {  }
        public CreativeModeTab.Builder title(Component p0) { return null; }
        public CreativeModeTab.Builder icon(Supplier<ItemStack> p0) { return null; }
        public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator p0) { return null; }
        public CreativeModeTab build() { return null; }
        public CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... p0) { return null; }
    }
    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters p0, CreativeModeTab.Output p1);
    }
    public static final class ItemDisplayParameters {
        public ItemDisplayParameters() {  }
    }
    public interface Output {
        default void accept(ItemLike p0) { }
    }
}
