// Stand-in for net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
    private static DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(new Holder.Reference<>(key, DamageTypes.REGISTRY.get(key.location())), direct, causing); }
    /**
     * Builds a new DamageSource on each call, while Minecraft's DamageSources returns one
     * instance, made in its constructor, for each source that has no entity.
     */
    public DamageSource inFire() { return source(DamageTypes.IN_FIRE, null, null); }
    public DamageSource onFire() { return source(DamageTypes.ON_FIRE, null, null); }
    public DamageSource lava() { return source(DamageTypes.LAVA, null, null); }
    public DamageSource hotFloor() { return source(DamageTypes.HOT_FLOOR, null, null); }
    public DamageSource fall() { return source(DamageTypes.FALL, null, null); }
    public DamageSource drown() { return source(DamageTypes.DROWN, null, null); }
    public DamageSource generic() { return source(DamageTypes.GENERIC, null, null); }
    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL, null, null); }
    public DamageSource magic() { return source(DamageTypes.MAGIC, null, null); }
    public DamageSource dryOut() { return source(DamageTypes.DRY_OUT, null, null); }
    public DamageSource indirectMagic(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return source(DamageTypes.MOB_PROJECTILE, projectile, owner); }
}
