// Stand-in for net.minecraft.world.ContainerHelper.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) { return slot >= 0 && slot < items.size() && amount > 0 ? items.get(slot).split(amount) : ItemStack.EMPTY; }
    public static ItemStack takeItem(List<ItemStack> items, int slot) { return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY; }
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) { CompoundTag slot = new CompoundTag(); slot.putByte("Slot", (byte) i); list.add(items.get(i).save(registries, slot)); }
        tag.put("Items", list);
        return tag;
    }
    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        ListTag list = tag.getList("Items", 10);
        for (int i = 0; i < list.size(); i++) { CompoundTag slot = list.getCompound(i); int index = slot.getByte("Slot") & 255; if (index < items.size()) items.set(index, ItemStack.parse(registries, slot).orElse(ItemStack.EMPTY)); }
    }
}
