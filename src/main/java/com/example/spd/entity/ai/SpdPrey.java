package com.example.spd.entity.ai;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Who SPD creatures hunt: any living creature that is not itself from SPD. */
public final class SpdPrey {

    private SpdPrey() {
    }

    public static boolean isSpdEntity(Entity entity) {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        return id != null && "spd".equals(id.getNamespace());
    }

    public static boolean isValidPrey(Mob mob) {
        return mob.isAlive() && !isSpdEntity(mob);
    }
}
