// Stand-in for net.minecraft.world.entity.ai.goal.RangedAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private LivingEntity target;
    private int attackTime = -1;
    private final double speedModifier;
    private int seeTime;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;
    private final float attackRadiusSqr;
    public RangedAttackGoal(RangedAttackMob p0, double p1, int p2, float p3) { this(p0, p1, p2, p2, p3); }
    public RangedAttackGoal(RangedAttackMob p0, double p1, int p2, int p3, float p4) {
        if (!(p0 instanceof LivingEntity)) throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        this.rangedAttackMob = p0; this.mob = (Mob) p0; this.speedModifier = p1; this.attackIntervalMin = p2; this.attackIntervalMax = p3;
        this.attackRadius = p4; this.attackRadiusSqr = p4 * p4;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    @Override
    public boolean canUse() {
        LivingEntity target = this.mob.getTarget();
        if (target != null && target.isAlive()) { this.target = target; return true; }
        return false;
    }
    @Override public boolean canContinueToUse() { return this.canUse() || this.target.isAlive() && !this.mob.getNavigation().isDone(); }
    @Override public void stop() { this.target = null; this.seeTime = 0; this.attackTime = -1; }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    @Override
    public void tick() {
        double d = this.mob.distanceToSqr(this.target.getX(), this.target.getY(), this.target.getZ());
        boolean visible = this.mob.getSensing().hasLineOfSight(this.target);
        this.seeTime = visible ? this.seeTime + 1 : 0;
        if (d <= (double) this.attackRadiusSqr && this.seeTime >= 5) this.mob.getNavigation().stop();
        else this.mob.getNavigation().moveTo(this.target, this.speedModifier);
        this.mob.getLookControl().setLookAt(this.target, 30.0F, 30.0F);
        if (--this.attackTime == 0) {
            if (!visible) return;
            float f = (float) Math.sqrt(d) / this.attackRadius;
            this.rangedAttackMob.performRangedAttack(this.target, Mth.clamp(f, 0.1F, 1.0F));
            this.attackTime = Mth.floor(f * (float) (this.attackIntervalMax - this.attackIntervalMin) + (float) this.attackIntervalMin);
        } else if (this.attackTime < 0) {
            this.attackTime = Mth.floor(Mth.lerp(Math.sqrt(d) / (double) this.attackRadius, this.attackIntervalMin, this.attackIntervalMax));
        }
    }
}
