/*
 * Thrown projectile that deals 6 damage to the entity it hits and is discarded on the server after
 * any hit. Its shooter, when living, is credited as the attacker, and it is shown as a redstone
 * item.
 */
package com.example.spd.entity;

import com.example.spd.Spd;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** Crimson Ripper's spit: hurts what it hits, then bursts on any impact. */
public final class CrimsonSpitEntity extends ThrowableItemProjectile {
    private static final float DAMAGE = 6.0F;

    public CrimsonSpitEntity(EntityType<? extends CrimsonSpitEntity> type, Level level) {
        super(type, level);
    }

    public CrimsonSpitEntity(Level level, LivingEntity shooter) {
        super(Spd.CRIMSON_SPIT.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        // Used as the item whenever none has been set on the projectile.
        return Items.REDSTONE;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        Entity owner = this.getOwner();
        // A missing or non-living owner gives a null attacker, so the damage source names only the
        // spit.
        result.getEntity().hurt(
                this.damageSources().mobProjectile(this, owner instanceof LivingEntity living ? living : null),
                DAMAGE);
    }

    @Override
    protected void onHit(HitResult result) {
        // super.onHit dispatches to onHitEntity or onHitBlock first, so damage is dealt before the
        // spit is discarded on the server.
        super.onHit(result);
        if (!this.level().isClientSide) {
            this.discard();
        }
    }
}
