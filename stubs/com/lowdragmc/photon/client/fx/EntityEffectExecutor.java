// Stand-in for com.lowdragmc.photon.client.fx.EntityEffectExecutor.
package com.lowdragmc.photon.client.fx;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class EntityEffectExecutor extends FXEffectExecutor {
    public static final List<EntityEffectExecutor> EXECUTORS = new ArrayList<>();
    public final Entity entity;

    /**
     * autoRotate is ignored here, whereas Photon rotates the effect with the entity.
     */
    public EntityEffectExecutor(FX fx, Level level, Entity entity, AutoRotate autoRotate) { super(fx, level); this.entity = entity; }

    public void start() { runtime = new FXRuntime(); EXECUTORS.add(this); }

    public static void tickAll() { for (EntityEffectExecutor e : EXECUTORS) if (e.entity.isRemoved()) e.runtime.destroy(true); }

    public static List<String> takeForFrame() {
        List<String> lines = new ArrayList<>();
        for (EntityEffectExecutor e : EXECUTORS) lines.add(String.format(Locale.ROOT, "fx %s on %s#%d offset %.2f %.2f %.2f scale %.2f %s", e.fx.fxLocation,
                BuiltInRegistries.ENTITY_TYPE.getKey(e.entity.getType()), e.entity.getId(), e.offset.x, e.offset.y, e.offset.z, e.runtime.scale.x, e.runtime.isValid() ? "alive" : "stopped"));
        EXECUTORS.removeIf(e -> !e.runtime.isValid());
        return lines;
    }

    public enum AutoRotate { LOOK }
}
