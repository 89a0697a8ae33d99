// Stand-in for net.minecraft.world.item.CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;
    CreativeModeTab(Component displayName, DisplayItemsGenerator generator) { this.displayName = displayName; displayItemsGenerator = generator; }
    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    public List<ItemStack> buildDisplayItems() { List<ItemStack> out = new ArrayList<>(); displayItemsGenerator.accept(new ItemDisplayParameters(), out::add); return out; }
    public static class Builder {
        private Component displayName = Component.literal("");
        private DisplayItemsGenerator displayItemsGenerator = (params, output) -> { };
        public Builder title(Component title) { displayName = title; return this; }
        /**
         * The icon is ignored here, unlike Minecraft, which shows it on the tab.
         */
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }
        /**
         * Tab ordering is ignored here, unlike Minecraft.
         */
        @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
        public CreativeModeTab build() { return new CreativeModeTab(displayName, displayItemsGenerator); }
    }
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters params, Output output); }
    public static final class ItemDisplayParameters { }
    public interface Output {
        void accept(ItemStack stack);
        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }
}
