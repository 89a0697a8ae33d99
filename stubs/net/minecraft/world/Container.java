// Stand-in for net.minecraft.world.Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container extends Clearable {
    int DEFAULT_DISTANCE_BUFFER = 4;
    int getContainerSize();
    boolean isEmpty();
    ItemStack getItem(int p0);
    ItemStack removeItem(int p0, int p1);
    ItemStack removeItemNoUpdate(int p0);
    void setItem(int p0, ItemStack p1);
    default int getMaxStackSize() { return 99; }
    default int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    void setChanged();
    boolean stillValid(Player p0);
    default boolean canPlaceItem(int p0, ItemStack p1) { return true; }
    static boolean stillValidBlockEntity(BlockEntity be, Player player) {
        net.minecraft.core.BlockPos pos = be.getBlockPos();
        return be.getLevel() != null && be.getLevel().getBlockEntity(pos) == be && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0;
    }
}
