// Stand-in for net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.function.*;

public final class ItemStack {
    public static final ItemStack EMPTY = null;
    public ItemStack() {  }
    public boolean isEmpty() { return false; }
    public int getMaxStackSize() { return 0; }
    public boolean is(TagKey<Item> p0) { return false; }
    public boolean is(Item p0) { return false; }
    public static boolean isSameItemSameComponents(ItemStack p0, ItemStack p1) { return false; }
    public void limitSize(int p0) { }
    public int getCount() { return 0; }
    public void grow(int p0) { }
    public void shrink(int p0) { }
}
