// Stand-in for net.minecraft.world.Containers.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class Containers {
    public static void dropContents(Level level, BlockPos pos, Container container) {
        // One centred entity per slot, where Minecraft spreads random-sized pieces.
        for (int i = 0; i < container.getContainerSize(); i++) if (!container.getItem(i).isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, container.getItem(i).split(99)));
    }
}
