// Stand-in for net.minecraft.world.entity.ai.control.MoveControl: walks straight toward the wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    protected MoveControl.Operation operation = MoveControl.Operation.WAIT;
    public MoveControl(Mob mob) { this.mob = mob; }
    public boolean hasWanted() { return this.operation == MoveControl.Operation.MOVE_TO; }
    public double getSpeedModifier() { return this.speedModifier; }
    public double getWantedX() { return this.wantedX; }
    public double getWantedY() { return this.wantedY; }
    public double getWantedZ() { return this.wantedZ; }
    public void setWantedPosition(double x, double y, double z, double speed) { this.wantedX = x; this.wantedY = y; this.wantedZ = z; this.speedModifier = speed; this.operation = MoveControl.Operation.MOVE_TO; }
    private boolean isFree(BlockPos pos) { return this.mob.level().getBlockState(pos).getCollisionShape(this.mob.level(), pos).isEmpty(); }
    public void tick() {
        if (this.operation == MoveControl.Operation.MOVE_TO) {
            this.operation = MoveControl.Operation.WAIT;
            double dx = this.wantedX - this.mob.getX(), dy = this.wantedY - this.mob.getY(), dz = this.wantedZ - this.mob.getZ();
            double distSqr = dx * dx + dy * dy + dz * dz;
            if (distSqr < 2.5000003E-7) { this.mob.zza = 0.0F; return; }
            float yaw = (float) (Mth.atan2(dz, dx) * 180.0F / (float) Math.PI) - 90.0F;
            this.mob.setYRot(this.rotlerp(this.mob.getYRot(), yaw, 90.0F));
            float speed = (float) (this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
            this.mob.setSpeed(speed);
            if (this.mob.isInWater() && this.mob.getNavigation() instanceof AmphibiousPathNavigation) {
                this.mob.setYBodyRot(this.mob.getYRot());
                this.mob.setDeltaMovement(this.mob.getDeltaMovement().add(speed * dx * 0.005, speed * dy / Math.sqrt(distSqr) * 0.1, speed * dz * 0.005));
            }
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            if (horizontal > 1.0E-4) {
                double reach = this.mob.getBbWidth() / 2.0 + 0.3;
                BlockPos front = BlockPos.containing(this.mob.getX() + dx / horizontal * reach, this.mob.getY() + 0.5, this.mob.getZ() + dz / horizontal * reach);
                boolean stepUp = dy > 0.6 && horizontal < Math.max(1.0F, this.mob.getBbWidth());
                if (stepUp || !this.isFree(front) && this.isFree(front.above()) && this.isFree(BlockPos.containing(this.mob.getX(), this.mob.getY() + this.mob.getBbHeight() + 0.5, this.mob.getZ()))) {
                    this.mob.getJumpControl().jump();
                    this.operation = MoveControl.Operation.JUMPING;
                }
            }
        } else if (this.operation == MoveControl.Operation.JUMPING) {
            this.mob.setSpeed((float) (this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED)));
            if (this.mob.onGround()) this.operation = MoveControl.Operation.WAIT;
        } else {
            this.mob.zza = 0.0F;
        }
    }
    protected float rotlerp(float from, float to, float maxDelta) { return from + Mth.clamp(Mth.wrapDegrees(to - from), -maxDelta, maxDelta); }
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }
}
