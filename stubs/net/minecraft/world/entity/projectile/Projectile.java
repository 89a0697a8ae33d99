// Stand-in for net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;
    protected Projectile(EntityType<? extends Projectile> p0, Level p1) { super(p0, p1); }
    public void setOwner(Entity p0) { if (p0 != null) { this.ownerUUID = p0.getUUID(); this.cachedOwner = p0; } }
    public Entity getOwner() {
        if (this.cachedOwner != null && !this.cachedOwner.isRemoved()) return this.cachedOwner;
        if (this.ownerUUID != null && this.level() instanceof ServerLevel server) { this.cachedOwner = server.getEntity(this.ownerUUID); return this.cachedOwner; }
        return null;
    }
    @Override
    protected void addAdditionalSaveData(CompoundTag p0) {
        if (this.ownerUUID != null) p0.putUUID("Owner", this.ownerUUID);
        if (this.leftOwner) p0.putBoolean("LeftOwner", true);
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag p0) {
        if (p0.hasUUID("Owner")) { this.ownerUUID = p0.getUUID("Owner"); this.cachedOwner = null; }
        this.leftOwner = p0.getBoolean("LeftOwner");
    }
    @Override
    public void tick() {
        if (!this.leftOwner) this.leftOwner = this.checkLeftOwner();
        super.tick();
    }
    private boolean checkLeftOwner() {
        Entity owner = this.getOwner();
        if (owner == null) return true;
        Vec3 m = this.getDeltaMovement();
        return this.getBoundingBox().expandTowards(m.x, m.y, m.z).inflate(1.0).intersects(owner.getBoundingBox()) ? false : true;
    }
    public void shoot(double p0, double p1, double p2, float p3, float p4) {
        Vec3 v = new Vec3(p0, p1, p2).normalize().add(this.random.triangle(0.0, 0.0172275 * p4), this.random.triangle(0.0, 0.0172275 * p4), this.random.triangle(0.0, 0.0172275 * p4)).scale(p3);
        this.setDeltaMovement(v.x, v.y, v.z);
        this.setYRot((float) (Mth.atan2(v.x, v.z) * 180.0F / (float) Math.PI));
        this.setXRot((float) (Mth.atan2(v.y, v.horizontalDistance()) * 180.0F / (float) Math.PI));
    }
    protected boolean canHitEntity(Entity target) {
        if (target.isSpectator() || !target.isAlive() || !target.isPickable()) return false;
        Entity owner = this.getOwner();
        return owner == null || this.leftOwner || owner != target;
    }
    protected void onHit(HitResult p0) {
        if (p0.getType() == HitResult.Type.ENTITY) this.onHitEntity((EntityHitResult) p0);
        else if (p0.getType() == HitResult.Type.BLOCK) this.onHitBlock((BlockHitResult) p0);
    }
    protected void onHitEntity(EntityHitResult p0) { }
    protected void onHitBlock(BlockHitResult p0) { }
    protected void updateRotation() {
        Vec3 v = this.getDeltaMovement();
        this.setXRot((float) (Mth.atan2(v.y, v.horizontalDistance()) * 180.0F / (float) Math.PI));
        this.setYRot((float) (Mth.atan2(v.x, v.z) * 180.0F / (float) Math.PI));
    }
}
