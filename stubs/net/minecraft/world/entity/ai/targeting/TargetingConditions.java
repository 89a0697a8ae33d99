// Stand-in for net.minecraft.world.entity.ai.targeting.TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;
    private TargetingConditions(boolean isCombat) { this.isCombat = isCombat; }
    public static TargetingConditions forCombat() { return new TargetingConditions(true); }
    public static TargetingConditions forNonCombat() { return new TargetingConditions(false); }
    public TargetingConditions range(double range) { this.range = range; return this; }
    public TargetingConditions ignoreLineOfSight() { this.checkLineOfSight = false; return this; }
    public TargetingConditions ignoreInvisibilityTesting() { return this; }
    public TargetingConditions selector(Predicate<LivingEntity> selector) { this.selector = selector; return this; }
    public boolean test(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.isSpectator() || !target.isAlive()) return false;
        if (this.selector != null && !this.selector.test(target)) return false;
        if (attacker == null) return true;
        if (this.isCombat && !attacker.canAttack(target)) return false;
        if (this.range > 0.0) { double r = Math.max(this.range, 2.0); if (attacker.distanceToSqr(target.getX(), target.getY(), target.getZ()) > r * r) return false; }
        return !this.checkLineOfSight || !(attacker instanceof Mob mob) || mob.getSensing().hasLineOfSight(target);
    }
}
