// Stand-in for net.minecraft.world.entity.projectile.ProjectileUtil: what a projectile hits along its motion this tick.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    // Walks the motion in quarter-block steps: the first entity box (grown by 0.3) or block with a collision shape met is the hit.
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.level();
        Vec3 from = projectile.position(), motion = projectile.getDeltaMovement();
        List<Entity> near = level.getEntitiesOfClass(Entity.class, projectile.getBoundingBox().expandTowards(motion.x, motion.y, motion.z).inflate(1.0), e -> e != projectile && filter.test(e));
        int steps = Math.max(1, (int) Math.ceil(motion.length() * 4.0));
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.add(motion.scale((double) i / steps));
            for (Entity e : near) if (e.getBoundingBox().inflate(0.3).contains(at)) return new EntityHitResult(e, at);
            BlockPos pos = BlockPos.containing(at);
            if (!level.getBlockState(pos).getCollisionShape(level, pos).isEmpty()) return new BlockHitResult(at, Direction.UP, pos, false);
        }
        return BlockHitResult.miss(from.add(motion), Direction.UP, BlockPos.containing(from.add(motion)));
    }
}
