// Stand-in for net.minecraft.world.Containers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    private Containers() { }
    public static void dropContents(Level p0, BlockPos p1, Container p2) { dropContents(p0, p1.getX(), p1.getY(), p1.getZ(), p2); }
    private static void dropContents(Level level, double x, double y, double z, Container container) { for (int i = 0; i < container.getContainerSize(); i++) dropItemStack(level, x, y, z, container.getItem(i)); }
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        double size = 0.25;
        double dx = Math.floor(x) + level.random.nextDouble() * (1.0 - size) + size / 2.0;
        double dy = Math.floor(y) + level.random.nextDouble() * (1.0 - size);
        double dz = Math.floor(z) + level.random.nextDouble() * (1.0 - size) + size / 2.0;
        while (!stack.isEmpty()) {
            ItemEntity item = new ItemEntity(level, dx, dy, dz, stack.split(level.random.nextInt(21) + 10));
            item.setDeltaMovement(level.random.triangle(0.0, 0.11485000171139836), level.random.triangle(0.2, 0.11485000171139836), level.random.triangle(0.0, 0.11485000171139836));
            level.addFreshEntity(item);
        }
    }
}
