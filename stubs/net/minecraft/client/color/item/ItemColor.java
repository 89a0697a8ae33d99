// Stand-in for net.minecraft.client.color.item.ItemColor.
package net.minecraft.client.color.item;

import net.minecraft.world.item.*;

public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
