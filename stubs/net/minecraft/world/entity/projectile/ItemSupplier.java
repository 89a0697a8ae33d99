// Stand-in for net.minecraft.world.entity.projectile.ItemSupplier.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.*;

public interface ItemSupplier {
    ItemStack getItem();
}
