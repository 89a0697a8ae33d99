// Stand-in for net.minecraft.world.entity.projectile.ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) { this(type, level); this.setPos(shooter.getX(), shooter.getEyeY() - 0.1F, shooter.getZ()); this.setOwner(shooter); }
    @Override
    public void tick() {
        super.tick();
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
        if (hit.getType() != HitResult.Type.MISS) this.onHit(hit);
        if (this.isRemoved()) return;
        Vec3 motion = this.getDeltaMovement();
        double x = this.getX() + motion.x, y = this.getY() + motion.y, z = this.getZ() + motion.z;
        this.updateRotation();
        Vec3 slowed = motion.scale(this.isInWater() ? 0.8 : 0.99);
        double gravity = this.isNoGravity() ? 0.0 : this.getDefaultGravity();
        this.setDeltaMovement(slowed.x, slowed.y - gravity, slowed.z);
        this.setPos(x, y, z);
    }
    protected double getDefaultGravity() { return 0.03; }
}
