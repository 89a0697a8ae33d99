// Stand-in for net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import java.util.Optional;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    protected float yMaxRotSpeed;
    protected float xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX, wantedY, wantedZ;
    public LookControl(Mob mob) { this.mob = mob; }
    public void setLookAt(Vec3 pos) { this.setLookAt(pos.x, pos.y, pos.z); }
    public void setLookAt(Entity p0) { this.setLookAt(p0.getX(), getWantedY(p0), p0.getZ()); }
    public void setLookAt(Entity p0, float p1, float p2) { this.setLookAt(p0.getX(), getWantedY(p0), p0.getZ(), p1, p2); }
    public void setLookAt(double x, double y, double z) { this.setLookAt(x, y, z, this.mob.getHeadRotSpeed(), this.mob.getMaxHeadXRot()); }
    public void setLookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) { this.wantedX = x; this.wantedY = y; this.wantedZ = z; this.yMaxRotSpeed = yawSpeed; this.xMaxRotAngle = pitchSpeed; this.lookAtCooldown = 2; }
    private static double getWantedY(Entity entity) { return entity instanceof LivingEntity ? entity.getEyeY() : (entity.getBoundingBox().minY + entity.getBoundingBox().maxY) / 2.0; }
    public void tick() {
        if (this.lookAtCooldown > 0) {
            this.lookAtCooldown--;
            this.getYRotD().ifPresent(y -> {
                this.mob.setYHeadRot(rotateTowards(this.mob.getYHeadRot(), y, this.yMaxRotSpeed));
                if (this.mob.getNavigation().isDone()) { this.mob.setYRot(rotateTowards(this.mob.getYRot(), y, this.yMaxRotSpeed)); this.mob.setYBodyRot(this.mob.getYRot()); }
            });
            this.getXRotD().ifPresent(x -> this.mob.setXRot(rotateTowards(this.mob.getXRot(), x, this.xMaxRotAngle)));
        } else {
            this.mob.setYHeadRot(rotateTowards(this.mob.getYHeadRot(), this.mob.getYRot(), 10.0F));
        }
    }
    public boolean isLookingAtTarget() { return this.lookAtCooldown > 0; }
    public double getWantedX() { return this.wantedX; }
    public double getWantedY() { return this.wantedY; }
    public double getWantedZ() { return this.wantedZ; }
    protected Optional<Float> getXRotD() {
        double dx = this.wantedX - this.mob.getX(), dy = this.wantedY - this.mob.getEyeY(), dz = this.wantedZ - this.mob.getZ();
        double h = Math.sqrt(dx * dx + dz * dz);
        return Math.abs(dy) <= 1.0E-5 && Math.abs(h) <= 1.0E-5 ? Optional.empty() : Optional.of((float) (-(Mth.atan2(dy, h) * 180.0F / (float) Math.PI)));
    }
    protected Optional<Float> getYRotD() {
        double dx = this.wantedX - this.mob.getX(), dz = this.wantedZ - this.mob.getZ();
        return Math.abs(dz) <= 1.0E-5 && Math.abs(dx) <= 1.0E-5 ? Optional.empty() : Optional.of((float) (Mth.atan2(dz, dx) * 180.0F / (float) Math.PI) - 90.0F);
    }
    protected float rotateTowards(float from, float to, float maxDelta) { return from + Mth.clamp(Mth.degreesDifference(from, to), -maxDelta, maxDelta); }
}
