// Stand-in for net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36, SLOT_OFFHAND = 40;
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;
    public final Player player;

    public Inventory() { this(null); }
    public Inventory(Player player) { this.player = player; }
    public static int getSelectionSize() { return 9; }
    public static boolean isHotbarSlot(int slot) { return slot >= 0 && slot < 9; }
    public ItemStack getSelected() { return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY; }
    public int getFreeSlot() { for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i; return -1; }
    public int getSlotWithRemainingSpace(ItemStack stack) {
        if (hasRemainingSpaceForItem(getSelected(), stack)) return selected;
        if (hasRemainingSpaceForItem(offhand.get(0), stack)) return SLOT_OFFHAND;
        for (int i = 0; i < items.size(); i++) if (hasRemainingSpaceForItem(items.get(i), stack)) return i;
        return -1;
    }
    private boolean hasRemainingSpaceForItem(ItemStack dest, ItemStack origin) {
        return !dest.isEmpty() && ItemStack.isSameItemSameComponents(dest, origin) && dest.getMaxStackSize() > 1 && dest.getCount() < dest.getMaxStackSize();
    }
    public boolean add(ItemStack stack) { return add(-1, stack); }
    public boolean add(int slot, ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (stack.isDamaged()) {
            if (slot == -1) slot = getFreeSlot();
            if (slot < 0) return false;
            items.set(slot, stack.copy());
            stack.setCount(0);
            return true;
        }
        int count;
        do { count = stack.getCount(); if (slot == -1) stack.setCount(addResource(stack)); else stack.setCount(addResource(slot, stack)); } while (!stack.isEmpty() && stack.getCount() < count);
        return stack.getCount() < count;
    }
    private int addResource(ItemStack stack) {
        int slot = getSlotWithRemainingSpace(stack);
        if (slot == -1) slot = getFreeSlot();
        return slot == -1 ? stack.getCount() : addResource(slot, stack);
    }
    private int addResource(int slot, ItemStack stack) {
        int count = stack.getCount();
        ItemStack dest = getItem(slot);
        if (dest.isEmpty()) { dest = stack.copyWithCount(0); setItem(slot, dest); }
        int room = Math.min(dest.getMaxStackSize(), getMaxStackSize()) - dest.getCount();
        int moved = Math.min(count, room);
        if (moved == 0) return count;
        dest.grow(moved);
        return count - moved;
    }
    public boolean contains(ItemStack stack) { for (NonNullList<ItemStack> l : compartments) for (ItemStack s : l) if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) return true; return false; }
    public boolean contains(TagKey<Item> tag) { return contains(s -> !s.isEmpty() && s.is(tag)); }
    public boolean contains(Predicate<ItemStack> test) { for (NonNullList<ItemStack> l : compartments) for (ItemStack s : l) if (test.test(s)) return true; return false; }
    public boolean hasAnyMatching(Predicate<ItemStack> test) { return contains(test); }
    private NonNullList<ItemStack> listFor(int slot) { return slot < 36 ? items : slot < 40 ? armor : offhand; }
    private int indexIn(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }
    @Override public int getContainerSize() { return items.size() + armor.size() + offhand.size(); }
    @Override public boolean isEmpty() { for (NonNullList<ItemStack> l : compartments) for (ItemStack s : l) if (!s.isEmpty()) return false; return true; }
    @Override public ItemStack getItem(int slot) { return slot < 0 || slot >= getContainerSize() ? ItemStack.EMPTY : listFor(slot).get(indexIn(slot)); }
    @Override public void setItem(int slot, ItemStack stack) { if (slot >= 0 && slot < getContainerSize()) listFor(slot).set(indexIn(slot), stack); }
    @Override public ItemStack removeItem(int slot, int count) {
        ItemStack s = getItem(slot);
        return s.isEmpty() || count <= 0 ? ItemStack.EMPTY : s.split(count);
    }
    @Override public ItemStack removeItemNoUpdate(int slot) { ItemStack s = getItem(slot); if (s.isEmpty()) return ItemStack.EMPTY; setItem(slot, ItemStack.EMPTY); return s; }
    public void removeItem(ItemStack stack) { for (NonNullList<ItemStack> l : compartments) for (int i = 0; i < l.size(); i++) if (l.get(i) == stack) { l.set(i, ItemStack.EMPTY); return; } }
    @Override public int getMaxStackSize() { return 99; }
    @Override public boolean stillValid(Player player) { return this.player == null || !this.player.isRemoved() && player.distanceToSqr(this.player) <= 64.0; }
    @Override public void setChanged() { }
    @Override public void clearContent() { for (NonNullList<ItemStack> l : compartments) for (int i = 0; i < l.size(); i++) l.set(i, ItemStack.EMPTY); }
    public void dropAll() {
        for (NonNullList<ItemStack> l : compartments)
            for (int i = 0; i < l.size(); i++) { ItemStack s = l.get(i); if (!s.isEmpty()) { if (player != null) player.drop(s, true, false); l.set(i, ItemStack.EMPTY); } }
    }
    public ListTag save(ListTag list) {
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack s = getItem(i);
            if (s.isEmpty()) continue;
            CompoundTag t = new CompoundTag();
            t.putByte("Slot", (byte) (i < 36 ? i : i < 40 ? 100 + i - 36 : 150));
            list.add(s.save(null, t));
        }
        return list;
    }
    public void load(ListTag list) {
        clearContent();
        for (Tag tag : list) {
            CompoundTag t = (CompoundTag) tag;
            int slot = t.getByte("Slot") & 255;
            ItemStack s = ItemStack.parseOptional(null, t);
            if (slot < 36) items.set(slot, s); else if (slot >= 100 && slot < 104) armor.set(slot - 100, s); else if (slot == 150) offhand.set(0, s);
        }
    }
}
