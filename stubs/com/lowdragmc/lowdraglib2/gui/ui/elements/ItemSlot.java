// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import net.minecraft.world.inventory.Slot;
import java.util.*;
import java.util.function.*;

public class ItemSlot extends UIElement {
    public ItemSlot(Slot p0) {  }
}
