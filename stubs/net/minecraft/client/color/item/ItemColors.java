// Stand-in for net.minecraft.client.color.item.ItemColors: the tint handler per item.
package net.minecraft.client.color.item;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemColors {
    public static final Map<Item, ItemColor> COLORS = new LinkedHashMap<>();

    /** The tint of a stack's layer: -1 (untinted) when its item has no handler. */
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor color = COLORS.get(stack.getItem());
        return color == null ? -1 : color.getColor(stack, tintIndex);
    }
}
