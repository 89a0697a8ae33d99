// Stand-in for net.minecraft.world.entity.ai.goal.AvoidEntityGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final double walkSpeedModifier, sprintSpeedModifier;
    protected T toAvoid;
    protected final float maxDist;
    protected final Class<T> avoidClass;
    private final TargetingConditions avoidEntityTargeting;
    private Vec3 fleeTo;
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> selector) {
        this.mob = mob; this.avoidClass = avoidClass; this.maxDist = maxDist; walkSpeedModifier = walkSpeed; sprintSpeedModifier = sprintSpeed;
        setFlags(EnumSet.of(Goal.Flag.MOVE));
        avoidEntityTargeting = TargetingConditions.forCombat().range(maxDist).selector(selector);
    }
    @Override
    public boolean canUse() {
        toAvoid = avoidEntityTargeting.nearest(avoidClass, mob, mob.getBoundingBox().inflate(maxDist, 3.0, maxDist), mob.getX(), mob.getY(), mob.getZ());
        if (toAvoid == null) return false;
        fleeTo = DefaultRandomPos.getPosAway(mob, 16, 7, toAvoid.position());
        // This stub never builds a path to the flee point, so the goal can start where
        // Minecraft's, which needs that path, would not.
        return fleeTo != null && toAvoid.distanceToSqr(fleeTo) >= toAvoid.distanceToSqr(mob);
    }
    @Override public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
    @Override public void start() { mob.getNavigation().moveTo(fleeTo.x, fleeTo.y, fleeTo.z, walkSpeedModifier); }
    @Override public void stop() { toAvoid = null; }
    @Override public void tick() { mob.getNavigation().setSpeedModifier(mob.distanceToSqr(toAvoid) < 49.0 ? sprintSpeedModifier : walkSpeedModifier); }
}
