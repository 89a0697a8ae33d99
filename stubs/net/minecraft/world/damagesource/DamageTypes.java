// Stand-in for net.minecraft.world.damagesource.DamageTypes: the vanilla damage types (registered here) and their tags.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

public interface DamageTypes {
    MappedRegistry<DamageType> REGISTRY = BuiltInRegistries.registry(Registries.DAMAGE_TYPE);
    ResourceKey<DamageType> IN_FIRE = register("in_fire", "inFire", 0.1F);
    ResourceKey<DamageType> CAMPFIRE = register("campfire", "inFire", 0.1F);
    ResourceKey<DamageType> LIGHTNING_BOLT = register("lightning_bolt", "lightningBolt", 0.1F);
    ResourceKey<DamageType> ON_FIRE = register("on_fire", "onFire", 0.0F);
    ResourceKey<DamageType> LAVA = register("lava", "lava", 0.1F);
    ResourceKey<DamageType> HOT_FLOOR = register("hot_floor", "hotFloor", 0.1F);
    ResourceKey<DamageType> IN_WALL = register("in_wall", "inWall", 0.0F);
    ResourceKey<DamageType> CRAMMING = register("cramming", "cramming", 0.0F);
    ResourceKey<DamageType> DROWN = register("drown", "drown", 0.0F);
    ResourceKey<DamageType> STARVE = register("starve", "starve", 0.0F);
    ResourceKey<DamageType> CACTUS = register("cactus", "cactus", 0.1F);
    ResourceKey<DamageType> FALL = register("fall", "fall", 0.0F);
    ResourceKey<DamageType> FELL_OUT_OF_WORLD = register("out_of_world", "outOfWorld", 0.0F);
    ResourceKey<DamageType> GENERIC = register("generic", "generic", 0.0F);
    ResourceKey<DamageType> MAGIC = register("magic", "magic", 0.0F);
    ResourceKey<DamageType> WITHER = register("wither", "wither", 0.0F);
    ResourceKey<DamageType> DRY_OUT = register("dry_out", "dryout", 0.1F);
    ResourceKey<DamageType> SWEET_BERRY_BUSH = register("sweet_berry_bush", "sweetBerryBush", 0.1F);
    ResourceKey<DamageType> FREEZE = register("freeze", "freeze", 0.0F);
    ResourceKey<DamageType> STALAGMITE = register("stalagmite", "stalagmite", 0.0F);
    ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob", 0.1F);
    ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = register("mob_attack_no_aggro", "mob", 0.1F);
    ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player", 0.1F);
    ResourceKey<DamageType> ARROW = register("arrow", "arrow", 0.1F);
    ResourceKey<DamageType> TRIDENT = register("trident", "trident", 0.1F);
    ResourceKey<DamageType> MOB_PROJECTILE = register("mob_projectile", "mob", 0.1F);
    ResourceKey<DamageType> FIREBALL = register("fireball", "fireball", 0.1F);
    ResourceKey<DamageType> THROWN = register("thrown", "thrown", 0.1F);
    ResourceKey<DamageType> INDIRECT_MAGIC = register("indirect_magic", "indirectMagic", 0.0F);
    ResourceKey<DamageType> THORNS = register("thorns", "thorns", 0.1F);
    ResourceKey<DamageType> EXPLOSION = register("explosion", "explosion", 0.1F);
    ResourceKey<DamageType> GENERIC_KILL = register("generic_kill", "genericKill", 0.0F);
    Object TAGS = tags();

    private static ResourceKey<DamageType> register(String id, String msgId, float exhaustion) {
        ResourceLocation loc = ResourceLocation.withDefaultNamespace(id);
        REGISTRY.register(loc, new DamageType(msgId, exhaustion));
        return ResourceKey.create(Registries.DAMAGE_TYPE, loc);
    }
    private static Object tags() {
        tag(DamageTypeTags.IS_FIRE, IN_FIRE, CAMPFIRE, ON_FIRE, LAVA, HOT_FLOOR, FIREBALL);
        tag(DamageTypeTags.IS_DROWNING, DROWN);
        tag(DamageTypeTags.IS_FALL, FALL, STALAGMITE);
        tag(DamageTypeTags.IS_PROJECTILE, ARROW, TRIDENT, MOB_PROJECTILE, FIREBALL, THROWN);
        tag(DamageTypeTags.BYPASSES_INVULNERABILITY, FELL_OUT_OF_WORLD, GENERIC_KILL);
        tag(DamageTypeTags.BYPASSES_ARMOR, ON_FIRE, IN_WALL, CRAMMING, DROWN, FALL, FELL_OUT_OF_WORLD, GENERIC, MAGIC, INDIRECT_MAGIC, STARVE, WITHER, FREEZE, STALAGMITE, DRY_OUT, GENERIC_KILL);
        tag(DamageTypeTags.BYPASSES_SHIELD, ON_FIRE, IN_WALL, CRAMMING, DROWN, FALL, FELL_OUT_OF_WORLD, GENERIC, MAGIC, INDIRECT_MAGIC, STARVE, WITHER, FREEZE, STALAGMITE, DRY_OUT, GENERIC_KILL);
        tag(DamageTypeTags.NO_KNOCKBACK, IN_FIRE, LIGHTNING_BOLT, ON_FIRE, LAVA, HOT_FLOOR, IN_WALL, CRAMMING, DROWN, STARVE, CACTUS, FALL, FELL_OUT_OF_WORLD, GENERIC, MAGIC, WITHER, DRY_OUT, SWEET_BERRY_BUSH, FREEZE, STALAGMITE, GENERIC_KILL);
        tag(DamageTypeTags.IS_FREEZING, FREEZE);
        tag(DamageTypeTags.WITCH_RESISTANT_TO, MAGIC, INDIRECT_MAGIC);
        return Boolean.TRUE;
    }
    @SafeVarargs
    private static void tag(TagKey<DamageType> tag, ResourceKey<DamageType>... keys) { for (ResourceKey<DamageType> k : keys) REGISTRY.tag(tag.location()).add(k.location()); }
}
