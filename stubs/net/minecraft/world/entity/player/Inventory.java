// Stand-in for net.minecraft.world.entity.player.Inventory: 36 slots (the first 9 the hotbar) and the offhand.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class Inventory {
    /**
     * There is no armor list here, unlike Minecraft's inventory, which also holds four armor slots
     * and saves them as slots 100 to 103.
     */
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public int selected;
    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY; }
    // Tops up stacks of the same item, then fills empty slots; true if any of it went in.
    public boolean add(ItemStack stack) {
        int count = stack.getCount();
        for (ItemStack s : items)
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) { int n = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount()); s.grow(n); stack.shrink(n); }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++)
            if (items.get(i).isEmpty()) { int n = Math.min(stack.getCount(), stack.getMaxStackSize()); items.set(i, stack.copyWithCount(n)); stack.shrink(n); }
        return stack.getCount() < count;
    }
    public ListTag save() {
        ListTag list = new ListTag();
        for (int i = 0; i < 37; i++) {
            ItemStack s = i < 36 ? items.get(i) : offhand.get(0);
            if (s.isEmpty()) continue;
            CompoundTag t = new CompoundTag();
            t.putByte("Slot", (byte) (i < 36 ? i : 150));
            list.add(s.save(null, t));
        }
        return list;
    }
}
