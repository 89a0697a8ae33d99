// Stand-in for net.minecraft.client.color.item.ItemColor.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;

public interface ItemColor {
    int getColor(ItemStack p0, int p1);
}
