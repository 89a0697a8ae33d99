// Stand-in for net.minecraft.world.entity.ai.control.MoveControl: walks straight toward the wanted position, jumping up single blocks.
package net.minecraft.world.entity.ai.control;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.navigation.*;

public class MoveControl {
    protected final Mob mob;
    private double wantedX, wantedY, wantedZ, speedModifier;
    private Operation operation = Operation.WAIT;
    public MoveControl(Mob mob) { this.mob = mob; }
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; operation = Operation.MOVE_TO; }
    private boolean isFree(double x, double y, double z) { BlockPos pos = BlockPos.containing(x, y, z); return mob.level().getBlockState(pos).getCollisionShape(mob.level(), pos).isEmpty(); }
    public void tick() {
        float speed = (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        if (operation == Operation.JUMPING) { mob.setSpeed(speed); if (mob.onGround()) operation = Operation.WAIT; return; }
        if (operation == Operation.WAIT) { mob.zza = 0.0F; return; }
        operation = Operation.WAIT;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ(), dist = Math.sqrt(dx * dx + dy * dy + dz * dz), h = Math.sqrt(dx * dx + dz * dz);
        if (dist < 5.0E-4) { mob.zza = 0.0F; return; }
        float yaw = (float) (Mth.atan2(dz, dx) * 180.0F / (float) Math.PI) - 90.0F;
        mob.setYRot(mob.getYRot() + Mth.clamp(Mth.wrapDegrees(yaw - mob.getYRot()), -90.0F, 90.0F));
        mob.setSpeed(speed);
        if (mob.isInWater() && mob.getNavigation() instanceof AmphibiousPathNavigation) {
            mob.setYBodyRot(mob.getYRot());
            mob.setDeltaMovement(mob.getDeltaMovement().add(speed * dx * 0.005, speed * dy / dist * 0.1, speed * dz * 0.005));
        }
        if (h < 1.0E-4) return;
        double reach = mob.getBbWidth() / 2.0 + 0.3, fx = mob.getX() + dx / h * reach, fz = mob.getZ() + dz / h * reach;
        // The step-up test uses a fixed height of 0.6 in this stub, while Minecraft's MoveControl
        // uses the mob's own step height.
        boolean stepUp = dy > 0.6 && h < Math.max(1.0F, mob.getBbWidth());
        if (stepUp || !isFree(fx, mob.getY() + 0.5, fz) && isFree(fx, mob.getY() + 1.5, fz) && isFree(mob.getX(), mob.getY() + mob.getBbHeight() + 0.5, mob.getZ())) {
            mob.getJumpControl().jump();
            operation = Operation.JUMPING;
        }
    }
    private enum Operation { WAIT, MOVE_TO, JUMPING }
}
