// Stand-in for net.minecraft.world.Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;

public interface Container extends Clearable {
    int getContainerSize();
    boolean isEmpty();
    ItemStack getItem(int p0);
    ItemStack removeItem(int p0, int p1);
    ItemStack removeItemNoUpdate(int p0);
    void setItem(int p0, ItemStack p1);
    default int getMaxStackSize() { return 0; }
    boolean stillValid(Player p0);
    default boolean canPlaceItem(int p0, ItemStack p1) { return false; }
}
