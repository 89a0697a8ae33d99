// Stand-in for net.minecraft.world.entity.ai.goal.LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected Entity lookAt;
    protected final float lookDistance;
    private int lookTime;
    protected final float probability;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final TargetingConditions lookAtContext;
    public LookAtPlayerGoal(Mob p0, Class<? extends LivingEntity> p1, float p2) { this(p0, p1, p2, 0.02F); }
    public LookAtPlayerGoal(Mob p0, Class<? extends LivingEntity> p1, float p2, float p3) {
        this.mob = p0; this.lookAtType = p1; this.lookDistance = p2; this.probability = p3;
        this.setFlags(EnumSet.of(Goal.Flag.LOOK));
        this.lookAtContext = TargetingConditions.forNonCombat().range(p2);
    }
    @Override
    public boolean canUse() {
        if (this.mob.getRandom().nextFloat() >= this.probability) return false;
        if (this.mob.getTarget() != null) this.lookAt = this.mob.getTarget();
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        double vertical = Player.class.isAssignableFrom(this.lookAtType) ? this.lookDistance : 3.0;
        for (LivingEntity candidate : this.mob.level().getEntitiesOfClass(this.lookAtType, this.mob.getBoundingBox().inflate(this.lookDistance, vertical, this.lookDistance), e -> true)) {
            if (!this.lookAtContext.test(this.mob, candidate)) continue;
            double dist = candidate.distanceToSqr(this.mob.getX(), this.mob.getEyeY(), this.mob.getZ());
            if (dist < bestDist) { bestDist = dist; best = candidate; }
        }
        this.lookAt = best;
        return this.lookAt != null;
    }
    @Override
    public boolean canContinueToUse() {
        if (!this.lookAt.isAlive()) return false;
        return this.mob.distanceToSqr(this.lookAt) <= (double) (this.lookDistance * this.lookDistance) && this.lookTime > 0;
    }
    @Override public void start() { this.lookTime = this.adjustedTickDelay(40 + this.mob.getRandom().nextInt(40)); }
    @Override public void stop() { this.lookAt = null; }
    @Override
    public void tick() {
        if (this.lookAt.isAlive()) { this.mob.getLookControl().setLookAt(this.lookAt.getX(), this.lookAt.getEyeY(), this.lookAt.getZ()); this.lookTime--; }
    }
}
