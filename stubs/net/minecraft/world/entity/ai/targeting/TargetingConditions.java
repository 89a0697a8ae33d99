// Stand-in for net.minecraft.world.entity.ai.targeting.TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;
    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }
    public static TargetingConditions forCombat() { return new TargetingConditions(true); }
    public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }
    public TargetingConditions range(double range) { this.range = range; return this; }
    public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }
    public TargetingConditions selector(Predicate<LivingEntity> selector) { this.selector = selector; return this; }
    public boolean test(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.isSpectator() || !target.isAlive() || selector != null && !selector.test(target)) return false;
        // The combat check here skips the alliance test that Minecraft also applies.
        if (isCombat && !attacker.canAttack(target)) return false;
        double r = Math.max(range, 2.0);
        // The range here is not scaled by the target's visibility (invisibility, worn heads) as it
        // is in Minecraft.
        if (range > 0.0 && attacker.distanceToSqr(target.getX(), target.getY(), target.getZ()) > r * r) return false;
        return !checkLineOfSight || !(attacker instanceof Mob mob) || mob.getSensing().hasLineOfSight(target);
    }
    // The one nearest to (x, y, z) of the given class in the area that passes these conditions (as Level.getNearestEntity).
    public <T extends LivingEntity> T nearest(Class<T> type, LivingEntity mob, AABB area, double x, double y, double z) {
        T best = null;
        for (T e : mob.level().getEntitiesOfClass(type, area)) if (test(mob, e) && (best == null || e.distanceToSqr(x, y, z) < best.distanceToSqr(x, y, z))) best = e;
        return best;
    }
}
