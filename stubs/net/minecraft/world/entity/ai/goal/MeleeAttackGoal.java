// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation, ticksUntilNextAttack;
    private long lastCanUseCheck = -20L;
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob; this.speedModifier = speedModifier; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }
    @Override
    public boolean canUse() {
        long time = mob.level().getGameTime();
        if (time - lastCanUseCheck < 20L) return false;
        lastCanUseCheck = time;
        // This stub starts for any living target, while Minecraft's goal also needs a path to the
        // target or the target already in melee reach.
        return mob.getTarget() != null && mob.getTarget().isAlive();
    }
    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive() && target.canBeSeenAsEnemy() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone());
    }
    @Override public void start() { mob.getNavigation().moveTo(mob.getTarget(), speedModifier); mob.setAggressive(true); ticksUntilNextPathRecalculation = 0; ticksUntilNextAttack = 0; }
    @Override public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    // Re-aims its path every 4-10 ticks while it sees the target, and attacks when in reach with the cooldown (20 ticks) over.
    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) return;
        mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
        // The delay here ignores distance, while Minecraft adds 5 or 10 ticks for targets farther
        // than 16 or 32 blocks.
        if (--ticksUntilNextPathRecalculation <= 0 && (followingTargetEvenIfNotSeen || mob.getSensing().hasLineOfSight(target))) {
            ticksUntilNextPathRecalculation = adjustedTickDelay(4 + mob.getRandom().nextInt(7) + (mob.getNavigation().moveTo(target, speedModifier) ? 0 : 15));
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        checkAndPerformAttack(target);
    }
    protected void checkAndPerformAttack(LivingEntity target) {
        if (ticksUntilNextAttack > 0 || !mob.isWithinMeleeAttackRange(target) || !mob.getSensing().hasLineOfSight(target)) return;
        ticksUntilNextAttack = adjustedTickDelay(20);
        mob.swing(InteractionHand.MAIN_HAND);
        mob.doHurtTarget(target);
    }
}
