// Stand-in for net.minecraft.world.damagesource.DamageTypes: the vanilla damage types in use (registered here) and their tags.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface DamageTypes {
    MappedRegistry<DamageType> REGISTRY = BuiltInRegistries.registry(Registries.DAMAGE_TYPE);
    ResourceKey<DamageType> HOT_FLOOR = register("hot_floor", "hotFloor", DamageTypeTags.IS_FIRE);
    ResourceKey<DamageType> IN_FIRE = register("in_fire", "inFire", DamageTypeTags.IS_FIRE);
    ResourceKey<DamageType> ON_FIRE = register("on_fire", "onFire", DamageTypeTags.IS_FIRE);
    ResourceKey<DamageType> LAVA = register("lava", "lava", DamageTypeTags.IS_FIRE);
    ResourceKey<DamageType> FALL = register("fall", "fall", null);
    ResourceKey<DamageType> DROWN = register("drown", "drown", null);
    ResourceKey<DamageType> GENERIC = register("generic", "generic", null);
    ResourceKey<DamageType> GENERIC_KILL = register("generic_kill", "genericKill", DamageTypeTags.BYPASSES_INVULNERABILITY);
    ResourceKey<DamageType> MAGIC = register("magic", "magic", DamageTypeTags.BYPASSES_SHIELD);
    ResourceKey<DamageType> DRY_OUT = register("dry_out", "dryout", null);
    ResourceKey<DamageType> INDIRECT_MAGIC = register("indirect_magic", "indirectMagic", DamageTypeTags.BYPASSES_SHIELD);
    ResourceKey<DamageType> MOB_ATTACK = register("mob_attack", "mob", null);
    ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player", null);
    ResourceKey<DamageType> MOB_PROJECTILE = register("mob_projectile", "mob", null);
    /**
     * Registers into a static registry at class load with at most one tag per type; in Minecraft,
     * damage types and their tags come from data packs, and vanilla data lists types in further
     * tags.
     */
    private static ResourceKey<DamageType> register(String id, String msgId, TagKey<DamageType> tag) {
        ResourceLocation loc = ResourceLocation.withDefaultNamespace(id);
        REGISTRY.register(loc, new DamageType(msgId));
        if (tag != null) REGISTRY.tag(tag.location()).add(loc);
        return ResourceKey.create(Registries.DAMAGE_TYPE, loc);
    }
}
