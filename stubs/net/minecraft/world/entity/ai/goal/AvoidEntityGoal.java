// Stand-in for net.minecraft.world.entity.ai.goal.AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    protected T toAvoid;
    protected final float maxDist;
    protected final Class<T> avoidClass;
    private final TargetingConditions avoidEntityTargeting;
    private Vec3 fleeTo;
    public AvoidEntityGoal(PathfinderMob p0, Class<T> p1, float p2, double p3, double p4) { this(p0, p1, p2, p3, p4, e -> true); }
    public AvoidEntityGoal(PathfinderMob p0, Class<T> p1, float p2, double p3, double p4, Predicate<LivingEntity> p5) {
        this.mob = p0; this.avoidClass = p1; this.maxDist = p2; this.walkSpeedModifier = p3; this.sprintSpeedModifier = p4;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
        this.avoidEntityTargeting = TargetingConditions.forCombat().range(p2).selector(p5);
    }
    @Override
    public boolean canUse() {
        this.toAvoid = null;
        double best = Double.MAX_VALUE;
        for (T candidate : this.mob.level().getEntitiesOfClass(this.avoidClass, this.mob.getBoundingBox().inflate(this.maxDist, 3.0, this.maxDist), e -> true)) {
            if (!this.avoidEntityTargeting.test(this.mob, candidate)) continue;
            double d = candidate.distanceToSqr(this.mob);
            if (d < best) { best = d; this.toAvoid = candidate; }
        }
        if (this.toAvoid == null) return false;
        this.fleeTo = DefaultRandomPos.getPosAway(this.mob, 16, 7, this.toAvoid.position());
        return this.fleeTo != null && this.toAvoid.distanceToSqr(this.fleeTo) >= this.toAvoid.distanceToSqr(this.mob);
    }
    @Override public boolean canContinueToUse() { return !this.mob.getNavigation().isDone(); }
    @Override public void start() { this.mob.getNavigation().moveTo(this.fleeTo.x, this.fleeTo.y, this.fleeTo.z, this.walkSpeedModifier); }
    @Override public void stop() { this.toAvoid = null; }
    @Override public void tick() { this.mob.getNavigation().setSpeedModifier(this.mob.distanceToSqr(this.toAvoid) < 49.0 ? this.sprintSpeedModifier : this.walkSpeedModifier); }
}
