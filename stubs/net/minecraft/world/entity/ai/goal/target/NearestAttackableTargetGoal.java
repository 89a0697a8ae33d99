// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    protected TargetingConditions targetConditions;
    public NearestAttackableTargetGoal(Mob p0, Class<T> p1, boolean p2) { this(p0, p1, 10, p2, false, null); }
    public NearestAttackableTargetGoal(Mob p0, Class<T> p1, int p2, boolean p3, boolean p4, Predicate<LivingEntity> p5) {
        super(p0, p3, p4);
        this.targetType = p1;
        this.randomInterval = reducedTickDelay(p2);
        this.setFlags(EnumSet.of(Goal.Flag.TARGET));
        this.targetConditions = TargetingConditions.forCombat().selector(p5);
        if (!p3) this.targetConditions.ignoreLineOfSight();
    }
    @Override
    public boolean canUse() {
        if (this.randomInterval > 0 && this.mob.getRandom().nextInt(this.randomInterval) != 0) return false;
        this.findTarget();
        return this.target != null;
    }
    protected AABB getTargetSearchArea(double distance) { return this.mob.getBoundingBox().inflate(distance, Player.class.isAssignableFrom(this.targetType) ? distance : 4.0, distance); }
    protected void findTarget() {
        double d = this.getFollowDistance();
        this.targetConditions.range(d);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (T candidate : this.mob.level().getEntitiesOfClass(this.targetType, this.getTargetSearchArea(d), e -> true)) {
            if (!this.targetConditions.test(this.mob, candidate)) continue;
            double dist = candidate.distanceToSqr(this.mob.getX(), this.mob.getEyeY(), this.mob.getZ());
            if (dist < bestDist) { bestDist = dist; best = candidate; }
        }
        this.target = best;
    }
    @Override public void start() { this.mob.setTarget(this.target); super.start(); }
    public void setTarget(LivingEntity target) { this.target = target; }
}
