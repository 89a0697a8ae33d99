// Stand-in for net.minecraft.world.inventory.Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;

public class Slot {
    public Slot(Container p0, int p1, int p2, int p3) {  }
    public boolean mayPlace(ItemStack p0) { return false; }
}
