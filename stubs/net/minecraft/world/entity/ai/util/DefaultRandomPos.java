// Stand-in for net.minecraft.world.entity.ai.util.DefaultRandomPos: a random standable spot near the mob (or away from a point).
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
    public static Vec3 getPos(PathfinderMob mob, int radius, int yRange) { return find(mob, radius, yRange, null); }
    public static Vec3 getPosAway(PathfinderMob mob, int radius, int yRange, Vec3 avoid) { return find(mob, radius, yRange, mob.position().subtract(avoid)); }
    private static Vec3 find(PathfinderMob mob, int radius, int yRange, Vec3 away) {
        RandomSource random = mob.getRandom();
        BlockPos origin = mob.blockPosition();
        for (int attempt = 0; attempt < 10; attempt++) {
            boolean directed = away != null && away.horizontalDistance() > 1.0E-3;
            double angle = directed ? Math.atan2(away.z, away.x) + (random.nextDouble() - 0.5) * Math.PI : random.nextDouble() * Math.PI * 2.0;
            double distance = away != null ? radius * (0.5 + random.nextDouble() * 0.5) : 1.0 + random.nextDouble() * (radius - 1);
            int x = origin.getX() + (int) Math.round(Math.cos(angle) * distance), z = origin.getZ() + (int) Math.round(Math.sin(angle) * distance);
            for (int dy = yRange; dy >= -yRange; dy--) {
                BlockPos pos = new BlockPos(x, origin.getY() + dy, z);
                // Returns the first stable spot found, while Minecraft scores ten candidates by
                // the mob's walk target value and keeps the best.
                if (mob.getNavigation().isStableDestination(pos)) return Vec3.atBottomCenterOf(pos);
            }
        }
        return null;
    }
}
