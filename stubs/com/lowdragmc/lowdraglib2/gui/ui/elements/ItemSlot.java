// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ItemSlot extends UIElement {
    public final Slot slot;
    public ItemSlot(Slot slot) { this.slot = slot; }
    @Override protected String describe(Player player) { return "slot " + slot.getContainerSlot() + ": " + (slot.getItem().isEmpty() ? "empty" : slot.getItem()); }
}
