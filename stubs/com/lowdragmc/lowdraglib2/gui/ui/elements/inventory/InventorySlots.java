// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.inventory.InventorySlots.
package com.lowdragmc.lowdraglib2.gui.ui.elements.inventory;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import java.util.*;
import java.util.function.*;

public class InventorySlots extends UIElement {
    public InventorySlots() {  }
}
