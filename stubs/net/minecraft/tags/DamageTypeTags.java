// Stand-in for net.minecraft.tags.DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public interface DamageTypeTags {
    TagKey<DamageType> IS_FIRE = create("is_fire"), IS_DROWNING = create("is_drowning"), IS_FALL = create("is_fall"), IS_PROJECTILE = create("is_projectile"), IS_FREEZING = create("is_freezing"),
            BYPASSES_INVULNERABILITY = create("bypasses_invulnerability"), BYPASSES_ARMOR = create("bypasses_armor"), BYPASSES_SHIELD = create("bypasses_shield"), BYPASSES_COOLDOWN = create("bypasses_cooldown"),
            NO_ANGER = create("no_anger"), NO_KNOCKBACK = create("no_knockback"), WITCH_RESISTANT_TO = create("witch_resistant_to");
    private static TagKey<DamageType> create(String name) { return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
