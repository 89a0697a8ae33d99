// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation (straight-line walking, no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    protected double speedModifier;
    private Vec3 targetPos;
    private Entity targetEntity;
    private boolean canFloat;
    private int tick;
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.ZERO;
    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
    protected boolean canSwim() { return false; }
    protected boolean isFree(BlockPos pos) { return this.level.getBlockState(pos).getCollisionShape(this.level, pos).isEmpty(); }
    protected boolean isWater(BlockPos pos) { return this.level.getFluidState(pos).is(FluidTags.WATER); }
    public boolean isStableDestination(BlockPos pos) {
        if (!this.isFree(pos) || !this.isFree(pos.above())) return false;
        if (this.canSwim() && this.isWater(pos)) return true;
        return !this.isFree(pos.below()) || (this.canFloat && this.isWater(pos.below()));
    }
    public boolean moveTo(double p0, double p1, double p2, double p3) {
        if (!this.isStableDestination(BlockPos.containing(p0, p1, p2)) || !this.inRange(p0, p1, p2)) return false;
        this.start(new Vec3(p0, p1, p2), null, p3);
        return true;
    }
    public boolean moveTo(Entity p0, double p1) {
        if (p0 == null || p0.isRemoved() || !this.inRange(p0.getX(), p0.getY(), p0.getZ())) return false;
        this.start(p0.position(), p0, p1);
        return true;
    }
    private boolean inRange(double x, double y, double z) { double r = this.mob.getAttributeValue(Attributes.FOLLOW_RANGE) + 16.0; return this.mob.distanceToSqr(x, y, z) <= r * r; }
    private void start(Vec3 pos, Entity entity, double speed) {
        if (this.targetPos == null) { this.lastStuckCheck = this.tick; this.lastStuckCheckPos = this.mob.position(); }
        this.targetPos = pos; this.targetEntity = entity; this.speedModifier = speed;
    }
    public void setSpeedModifier(double speed) { this.speedModifier = speed; }
    public boolean isDone() { return this.targetPos == null; }
    public boolean isInProgress() { return !this.isDone(); }
    public void stop() { this.targetPos = null; this.targetEntity = null; }
    public BlockPos getTargetPos() { return this.targetPos == null ? null : BlockPos.containing(this.targetPos); }
    public void setCanFloat(boolean canFloat) { this.canFloat = canFloat; }
    public boolean canFloat() { return this.canFloat; }
    protected double reachDistance() { float w = this.mob.getBbWidth(); return w > 0.75F ? w / 2.0F : 0.75F - w / 2.0F; }
    public void tick() {
        this.tick++;
        if (this.targetPos == null) return;
        if (this.targetEntity != null) {
            if (this.targetEntity.isRemoved()) { this.stop(); return; }
            this.targetPos = this.targetEntity.position();
        }
        double dx = this.targetPos.x - this.mob.getX(), dy = this.targetPos.y - this.mob.getY(), dz = this.targetPos.z - this.mob.getZ();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        boolean swimming = this.canSwim() && this.mob.isInWater();
        if (horizontal < this.reachDistance() && (Math.abs(dy) < 1.0 || (!swimming && dy < 0.0 && this.mob.onGround()))) { this.stop(); return; }
        if (this.tick - this.lastStuckCheck >= 100) {
            double speed = this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * this.speedModifier;
            if (this.mob.position().distanceToSqr(this.lastStuckCheckPos) < Math.pow(speed * 100.0 * 0.25, 2)) { this.stop(); return; }
            this.lastStuckCheck = this.tick; this.lastStuckCheckPos = this.mob.position();
        }
        this.mob.getMoveControl().setWantedPosition(this.targetPos.x, this.targetPos.y, this.targetPos.z, this.speedModifier);
    }
}
