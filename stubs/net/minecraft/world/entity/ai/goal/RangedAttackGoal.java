// Stand-in for net.minecraft.world.entity.ai.goal.RangedAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private LivingEntity target;
    private int attackTime = -1, seeTime;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
        rangedAttackMob = mob; this.mob = (Mob) mob; this.speedModifier = speedModifier; this.attackInterval = attackInterval; this.attackRadius = attackRadius;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    @Override public boolean canUse() { LivingEntity t = mob.getTarget(); if (t == null || !t.isAlive()) return false; target = t; return true; }
    @Override public boolean canContinueToUse() { return canUse() || target.isAlive() && !mob.getNavigation().isDone(); }
    @Override public void stop() { target = null; seeTime = 0; attackTime = -1; }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    // Closes in until seen for 5 ticks within the radius, then shoots every attackInterval ticks.
    @Override
    public void tick() {
        double d = mob.distanceToSqr(target);
        boolean visible = mob.getSensing().hasLineOfSight(target);
        seeTime = visible ? seeTime + 1 : 0;
        if (d <= attackRadius * attackRadius && seeTime >= 5) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(target, speedModifier);
        mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        if (--attackTime == 0) {
            if (!visible) return;
            rangedAttackMob.performRangedAttack(target, Mth.clamp((float) Math.sqrt(d) / attackRadius, 0.1F, 1.0F));
            // The next delay is fixed here, while Minecraft's goal scales it with the target's
            // distance between a minimum and a maximum interval.
            attackTime = attackInterval;
        } else if (attackTime < 0) attackTime = attackInterval;
    }
}
