// Stand-in for net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource inFire, onFire, lava, hotFloor, inWall, drown, fall, outOfWorld, generic, magic, dryOut, cactus, starve, freeze, genericKill, wither;
    public DamageSources() {
        inFire = source(DamageTypes.IN_FIRE); onFire = source(DamageTypes.ON_FIRE); lava = source(DamageTypes.LAVA); hotFloor = source(DamageTypes.HOT_FLOOR);
        inWall = source(DamageTypes.IN_WALL); drown = source(DamageTypes.DROWN); fall = source(DamageTypes.FALL); outOfWorld = source(DamageTypes.FELL_OUT_OF_WORLD);
        generic = source(DamageTypes.GENERIC); magic = source(DamageTypes.MAGIC); dryOut = source(DamageTypes.DRY_OUT); cactus = source(DamageTypes.CACTUS);
        starve = source(DamageTypes.STARVE); freeze = source(DamageTypes.FREEZE); genericKill = source(DamageTypes.GENERIC_KILL); wither = source(DamageTypes.WITHER);
    }
    private static Holder<DamageType> holder(ResourceKey<DamageType> key) { return new Holder.Reference<>(key, DamageTypes.REGISTRY.get(key.location())); }
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(holder(key)); }
    public DamageSource source(ResourceKey<DamageType> key, Entity entity) { return new DamageSource(holder(key), entity); }
    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(holder(key), direct, causing); }
    public DamageSource inFire() { return inFire; }
    public DamageSource onFire() { return onFire; }
    public DamageSource lava() { return lava; }
    public DamageSource hotFloor() { return hotFloor; }
    public DamageSource inWall() { return inWall; }
    public DamageSource drown() { return drown; }
    public DamageSource fall() { return fall; }
    public DamageSource fellOutOfWorld() { return outOfWorld; }
    public DamageSource generic() { return generic; }
    public DamageSource genericKill() { return genericKill; }
    public DamageSource magic() { return magic; }
    public DamageSource wither() { return wither; }
    public DamageSource dryOut() { return dryOut; }
    public DamageSource cactus() { return cactus; }
    public DamageSource starve() { return starve; }
    public DamageSource freeze() { return freeze; }
    public DamageSource indirectMagic(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource noAggroMobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK_NO_AGGRO, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return source(DamageTypes.MOB_PROJECTILE, projectile, owner); }
    public DamageSource thrown(Entity projectile, Entity owner) { return source(DamageTypes.THROWN, projectile, owner); }
    public DamageSource thorns(Entity entity) { return source(DamageTypes.THORNS, entity); }
    public DamageSource explosion(Entity direct, Entity causing) { return source(DamageTypes.EXPLOSION, direct, causing); }
}
