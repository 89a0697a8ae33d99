// Stand-in for net.minecraft.world.item.CreativeModeTab.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import java.util.*;
import java.util.function.*;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
    private final List<ResourceKey<CreativeModeTab>> tabsBefore;
    private Collection<ItemStack> displayItems = List.of();
    CreativeModeTab(Component displayName, Supplier<ItemStack> icon, CreativeModeTab.DisplayItemsGenerator generator, List<ResourceKey<CreativeModeTab>> tabsBefore) { this.displayName = displayName; this.iconGenerator = icon; this.displayItemsGenerator = generator; this.tabsBefore = tabsBefore; }
    public static CreativeModeTab.Builder builder() { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    public ItemStack getIconItem() { return iconGenerator.get(); }
    public List<ResourceKey<CreativeModeTab>> getTabsBefore() { return tabsBefore; }
    public void buildContents(CreativeModeTab.ItemDisplayParameters params) {
        List<ItemStack> out = new ArrayList<>();
        displayItemsGenerator.accept(params, (stack, visibility) -> {
            if (stack.getCount() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
            for (ItemStack s : out) if (ItemStack.isSameItemSameComponents(s, stack)) throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName);
            out.add(stack);
        });
        displayItems = Collections.unmodifiableList(out);
    }
    public Collection<ItemStack> getDisplayItems() { return displayItems; }
    public Collection<ItemStack> buildDisplayItems() { buildContents(new ItemDisplayParameters()); return displayItems; }
    public static class Builder {
        private Component displayName = Component.literal("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (params, output) -> { };
        private final List<ResourceKey<CreativeModeTab>> tabsBefore = new ArrayList<>();
        public Builder() {  }
        public CreativeModeTab.Builder title(Component p0) { displayName = p0; return this; }
        public CreativeModeTab.Builder icon(Supplier<ItemStack> p0) { iconGenerator = p0; return this; }
        public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator p0) { displayItemsGenerator = p0; return this; }
        @SafeVarargs public final CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... p0) { tabsBefore.addAll(Arrays.asList(p0)); return this; }
        public CreativeModeTab build() { return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator, List.copyOf(tabsBefore)); }
    }
    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters p0, CreativeModeTab.Output p1);
    }
    public static final class ItemDisplayParameters {
        public ItemDisplayParameters() {  }
    }
    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }
    public interface Output {
        void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility);
        default void accept(ItemLike p0) { accept(new ItemStack(p0), TabVisibility.PARENT_AND_SEARCH_TABS); }
        default void accept(ItemStack stack) { accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
    }
}
