// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected final int interval;
    private Vec3 wanted;
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) { this(mob, speedModifier, 120); }
    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) { this.mob = mob; this.speedModifier = speedModifier; this.interval = interval; setFlags(EnumSet.of(Goal.Flag.MOVE)); }
    /**
     * This stub never declines for a ridden mob or one idle for 100 ticks, and it has no forced
     * trigger, unlike Minecraft's goal.
     */
    @Override public boolean canUse() { return mob.getRandom().nextInt(reducedTickDelay(interval)) == 0 && (wanted = getPosition()) != null; }
    protected Vec3 getPosition() { return DefaultRandomPos.getPos(mob, 10, 7); }
    @Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    @Override public void start() { mob.getNavigation().moveTo(wanted.x, wanted.y, wanted.z, speedModifier); }
    @Override public void stop() { mob.getNavigation().stop(); }
}
