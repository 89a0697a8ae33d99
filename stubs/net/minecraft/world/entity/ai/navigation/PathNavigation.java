// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: walks in a straight line to the target, no path finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private double speedModifier;
    private Vec3 targetPos, lastStuckCheckPos = Vec3.ZERO;
    private Entity targetEntity;
    private boolean canFloat;
    private int tick, lastStuckCheck;
    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
    protected boolean canSwim() { return false; }
    private boolean isFree(BlockPos pos) { return level.getBlockState(pos).getCollisionShape(level, pos).isEmpty(); }
    private boolean isWater(BlockPos pos) { return level.getFluidState(pos).is(FluidTags.WATER); }
    // Two free cells over a floor (or water it can float or swim in).
    public boolean isStableDestination(BlockPos pos) {
        if (!isFree(pos) || !isFree(pos.above())) return false;
        return canSwim() && isWater(pos) || !isFree(pos.below()) || canFloat && isWater(pos.below());
    }
    /**
     * Both moveTo methods accept a target without finding a path, so a goal behind walls counts as
     * reachable, while Minecraft returns false when no path can be built.
     */
    public boolean moveTo(double x, double y, double z, double speed) { BlockPos p = BlockPos.containing(x, y, z); while (!isFree(p)) p = p.above(); return isStableDestination(p) && start(new Vec3(x, Math.max(y, p.getY()), z), null, speed); }
    public boolean moveTo(Entity entity, double speed) { return entity != null && !entity.isRemoved() && start(entity.position(), entity, speed); }
    private boolean start(Vec3 pos, Entity entity, double speed) {
        double r = mob.getAttributeValue(Attributes.FOLLOW_RANGE) + 16.0;
        if (mob.distanceToSqr(pos) > r * r) return false;
        if (targetPos == null) { lastStuckCheck = tick; lastStuckCheckPos = mob.position(); }
        targetPos = pos;
        targetEntity = entity;
        speedModifier = speed;
        return true;
    }
    public void setSpeedModifier(double speed) { speedModifier = speed; }
    public boolean isDone() { return targetPos == null; }
    public void stop() { targetPos = null; targetEntity = null; }
    public void setCanFloat(boolean canFloat) { this.canFloat = canFloat; }
    // Done when within reach; gives up when it moved less than a quarter of its speed over 100 ticks; else steers the move control.
    public void tick() {
        tick++;
        if (targetPos == null) return;
        // This stub follows the entity's current position every tick, while Minecraft keeps the
        // path built at moveTo until it is asked again.
        if (targetEntity != null) { if (targetEntity.isRemoved()) { stop(); return; } targetPos = targetEntity.position(); }
        double dx = targetPos.x - mob.getX(), dy = targetPos.y - mob.getY(), dz = targetPos.z - mob.getZ(), w = mob.getBbWidth();
        if (Math.sqrt(dx * dx + dz * dz) < (w > 0.75F ? w / 2.0F : 0.75F - w / 2.0F) && (Math.abs(dy) < 1.0 || !(canSwim() && mob.isInWater()) && dy < 0.0 && mob.onGround())) { stop(); return; }
        if (tick - lastStuckCheck >= 100) {
            double speed = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier * 25.0;
            if (mob.position().distanceToSqr(lastStuckCheckPos) < speed * speed) { stop(); return; }
            lastStuckCheck = tick;
            lastStuckCheckPos = mob.position();
        }
        mob.getMoveControl().setWantedPosition(targetPos.x, targetPos.y, targetPos.z, speedModifier);
    }
}
