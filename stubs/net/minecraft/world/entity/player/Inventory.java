// Stand-in for net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;

public class Inventory {
    public final NonNullList<ItemStack> items = null;
    public final NonNullList<ItemStack> offhand = null;
    public Inventory() {  }
}
