// Stand-in for net.minecraft.world.ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import java.util.*;

public class ContainerHelper {
    private ContainerHelper() { }
    public static ItemStack removeItem(List<ItemStack> p0, int p1, int p2) { return p1 >= 0 && p1 < p0.size() && !p0.get(p1).isEmpty() && p2 > 0 ? p0.get(p1).split(p2) : ItemStack.EMPTY; }
    public static ItemStack takeItem(List<ItemStack> p0, int p1) { return p1 >= 0 && p1 < p0.size() ? p0.set(p1, ItemStack.EMPTY) : ItemStack.EMPTY; }
    public static CompoundTag saveAllItems(CompoundTag p0, NonNullList<ItemStack> p1, HolderLookup.Provider p2) { return saveAllItems(p0, p1, true, p2); }
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, boolean alwaysPutTag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (stack.isEmpty()) continue;
            CompoundTag slot = new CompoundTag();
            slot.putByte("Slot", (byte) i);
            list.add(stack.save(registries, slot));
        }
        if (!list.isEmpty() || alwaysPutTag) tag.put("Items", list);
        return tag;
    }
    public static void loadAllItems(CompoundTag p0, NonNullList<ItemStack> p1, HolderLookup.Provider p2) {
        ListTag list = p0.getList("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag slot = list.getCompound(i);
            int index = slot.getByte("Slot") & 255;
            if (index < p1.size()) p1.set(index, ItemStack.parse(p2, slot).orElse(ItemStack.EMPTY));
        }
    }
}
