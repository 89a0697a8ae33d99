// Stand-in for net.minecraft.world.ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;

public class ContainerHelper {
    public ContainerHelper() {  }
    public static ItemStack removeItem(List<ItemStack> p0, int p1, int p2) { return null; }
    public static ItemStack takeItem(List<ItemStack> p0, int p1) { return null; }
    public static CompoundTag saveAllItems(CompoundTag p0, NonNullList<ItemStack> p1, HolderLookup.Provider p2) { return null; }
    public static void loadAllItems(CompoundTag p0, NonNullList<ItemStack> p1, HolderLookup.Provider p2) { }
}
