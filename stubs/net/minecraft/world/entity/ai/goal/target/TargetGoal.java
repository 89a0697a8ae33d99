// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    private int unseenTicks;
    protected LivingEntity targetMob;
    protected int unseenMemoryTicks = 60;
    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }
    // Keeps the target while it lives, can be attacked, is within follow range and (if it must be seen) was seen lately.
    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
        double d = getFollowDistance();
        // Unlike Minecraft, this stub keeps a target on the mob's own team and a player with
        // invulnerable abilities.
        if (target == null || !target.isAlive() || !mob.canAttack(target) || mob.distanceToSqr(target) > d * d) return false;
        if (!mustSee || mob.getSensing().hasLineOfSight(target)) unseenTicks = 0;
        else if (++unseenTicks > reducedTickDelay(unseenMemoryTicks)) return false;
        mob.setTarget(target);
        return true;
    }
    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    @Override public void start() { unseenTicks = 0; }
    @Override public void stop() { mob.setTarget(null); targetMob = null; }
}
