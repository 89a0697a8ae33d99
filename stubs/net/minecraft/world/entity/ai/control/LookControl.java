// Stand-in for net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class LookControl {
    protected final Mob mob;
    private float yMaxRotSpeed, xMaxRotAngle;
    private int lookAtCooldown;
    private double wantedX, wantedY, wantedZ;
    public LookControl(Mob mob) { this.mob = mob; }
    public void setLookAt(Entity entity, float yawSpeed, float pitchSpeed) {
        setLookAt(entity.getX(), entity instanceof LivingEntity ? entity.getEyeY() : (entity.getBoundingBox().minY + entity.getBoundingBox().maxY) / 2.0, entity.getZ(), yawSpeed, pitchSpeed);
    }
    public void setLookAt(double x, double y, double z) { setLookAt(x, y, z, 10.0F, 40.0F); }
    private void setLookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) { wantedX = x; wantedY = y; wantedZ = z; yMaxRotSpeed = yawSpeed; xMaxRotAngle = pitchSpeed; lookAtCooldown = 2; }
    // Turns the head (and the body when not walking) toward the wanted point, at most the max speeds per tick; else the head follows the body.
    public void tick() {
        // The head returns toward getYRot here, unlike Minecraft, where it returns toward the body
        // rotation.
        if (lookAtCooldown <= 0) { mob.setYHeadRot(rotateTowards(mob.getYHeadRot(), mob.getYRot(), 10.0F)); return; }
        lookAtCooldown--;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.getZ(), h = Math.sqrt(dx * dx + dz * dz);
        if (h > 1.0E-5) {
            float y = (float) (Mth.atan2(dz, dx) * 180.0F / (float) Math.PI) - 90.0F;
            mob.setYHeadRot(rotateTowards(mob.getYHeadRot(), y, yMaxRotSpeed));
            // Turns the whole mob in this stub, unlike Minecraft's look control, which moves only
            // the head and pitch and leaves the body to the body rotation control.
            if (mob.getNavigation().isDone()) { mob.setYRot(rotateTowards(mob.getYRot(), y, yMaxRotSpeed)); mob.setYBodyRot(mob.getYRot()); }
        }
        if (h > 1.0E-5 || Math.abs(dy) > 1.0E-5) mob.setXRot(rotateTowards(mob.getXRot(), (float) -(Mth.atan2(dy, h) * 180.0F / (float) Math.PI), xMaxRotAngle));
    }
    private static float rotateTowards(float from, float to, float maxDelta) { return from + Mth.clamp(Mth.degreesDifference(from, to), -maxDelta, maxDelta); }
}
