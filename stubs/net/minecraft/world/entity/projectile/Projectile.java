// Stand-in for net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner; }
    @Override
    public void tick() {
        Vec3 m = getDeltaMovement();
        if (!leftOwner) leftOwner = owner == null || !getBoundingBox().expandTowards(m.x, m.y, m.z).inflate(1.0).intersects(owner.getBoundingBox());
        super.tick();
    }
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0172275 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).normalize().add(random.triangle(0.0, spread), random.triangle(0.0, spread), random.triangle(0.0, spread)).scale(velocity);
        setDeltaMovement(v);
        updateRotation();
    }
    protected void updateRotation() {
        Vec3 v = getDeltaMovement();
        setYRot((float) (Mth.atan2(v.x, v.z) * 180.0F / (float) Math.PI));
        setXRot((float) (Mth.atan2(v.y, v.horizontalDistance()) * 180.0F / (float) Math.PI));
    }
    // Not its owner until it has flown clear of it.
    protected boolean canHitEntity(Entity target) { return !target.isSpectator() && target.isAlive() && target.isPickable() && (leftOwner || target != owner); }
    /**
     * Block hits do nothing here; Minecraft also passes them to onHitBlock.
     */
    protected void onHit(HitResult result) { if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit); }
    protected void onHitEntity(EntityHitResult result) { }
}
