// Stand-in for net.minecraft.world.level.EntityGetter.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public interface EntityGetter {
    List<Entity> getAllEntities();
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : getAllEntities())
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    /**
     * Accepts every entity here; Minecraft's two-argument form leaves out spectators.
     */
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    default Player getNearestPlayer(double x, double y, double z, double distance, Predicate<Entity> filter) {
        Player best = null;
        double bestDist = -1;
        for (Entity e : getAllEntities()) {
            if (!(e instanceof Player p) || e.isRemoved() || (filter != null && !filter.test(e))) continue;
            double d = e.distanceToSqr(x, y, z);
            if ((distance < 0 || d < distance * distance) && (bestDist < 0 || d < bestDist)) { best = p; bestDist = d; }
        }
        return best;
    }
}
