// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot: shows a container slot.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ItemSlot extends UIElement {
    public final Slot slot;

    public ItemSlot(Slot p0) { slot = p0; }
    public static String stack(ItemStack s) { return s.isEmpty() ? "empty" : s.getCount() + " " + s.getItem(); }
    @Override protected String describe(Player player) { return "slot " + slot.getContainerSlot() + ": " + stack(slot.getItem()); }
}
