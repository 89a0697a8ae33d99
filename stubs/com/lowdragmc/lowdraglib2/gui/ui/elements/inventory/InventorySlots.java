// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.inventory.InventorySlots.
package com.lowdragmc.lowdraglib2.gui.ui.elements.inventory;

import com.lowdragmc.lowdraglib2.gui.ui.*;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventorySlots extends UIElement {
    @Override protected String describe(Player player) {
        List<ItemStack> items = player.getInventory().items;
        StringJoiner j = new StringJoiner(", ", items.size() + " player inventory slots [", "]");
        for (int i = 0; i < items.size(); i++) if (!items.get(i).isEmpty()) j.add(i + ": " + items.get(i));
        return j.toString();
    }
}
