// Stand-in for net.minecraft.world.level.EntityGetter.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import java.util.*;
import java.util.function.*;

public interface EntityGetter {
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> p0, AABB p1, Predicate<? super T> p2) { return null; }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> p0, AABB p1) { return null; }
    default Player getNearestPlayer(double p0, double p1, double p2, double p3, Predicate<Entity> p4) { return null; }
}
