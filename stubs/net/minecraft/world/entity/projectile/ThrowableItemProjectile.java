// Stand-in for net.minecraft.world.entity.projectile.ThrowableItemProjectile (with ThrowableProjectile's flight).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1F, shooter.getZ());
        setOwner(shooter);
    }
    protected abstract Item getDefaultItem();
    /**
     * Always returns a new stack of the default item, unlike Minecraft, which returns the item
     * stored on the projectile.
     */
    @Override public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
    @Override protected double getDefaultGravity() { return 0.03; }
    // Hits the first entity or block along its motion, else flies on (slowed in water, pulled down by gravity).
    @Override
    public void tick() {
        super.tick();
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
        if (hit.getType() != HitResult.Type.MISS) onHit(hit);
        if (isRemoved()) return;
        Vec3 m = getDeltaMovement();
        setPos(getX() + m.x, getY() + m.y, getZ() + m.z);
        updateRotation();
        m = m.scale(isInWater() ? 0.8 : 0.99);
        setDeltaMovement(m.x, m.y - getGravity(), m.z);
    }
}
