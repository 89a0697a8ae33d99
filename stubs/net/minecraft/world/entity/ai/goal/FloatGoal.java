// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;
    public FloatGoal(Mob p0) { this.mob = p0; this.setFlags(EnumSet.of(Goal.Flag.JUMP)); p0.getNavigation().setCanFloat(true); }
    @Override public boolean canUse() { return this.mob.isInWater() || this.mob.isInLava(); }
    @Override public boolean requiresUpdateEveryTick() { return true; }
    @Override public void tick() { if (this.mob.getRandom().nextFloat() < 0.8F) this.mob.getJumpControl().jump(); }
}
