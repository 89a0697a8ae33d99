// Stand-in for net.minecraft.world.inventory.Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
    public final Container container;
    private final int slot;
    /**
     * x and y are dropped here; Minecraft keeps them as the slot's screen position.
     */
    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }
    public boolean mayPlace(ItemStack stack) { return true; }
    public ItemStack getItem() { return container.getItem(slot); }
    public int getContainerSlot() { return slot; }
}
