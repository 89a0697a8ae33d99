// Stand-in for com.lowdragmc.photon.client.fx.EntityEffectExecutor: an effect bound to an entity. start() runs it (unless the same
// effect already runs on the entity and multiples are not allowed) and lists it; tickAll() ends the effects of removed entities.
package com.lowdragmc.photon.client.fx;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityEffectExecutor extends FXEffectExecutor {
    /** Started executors; dead ones leave the list when a frame has shown them (see takeForFrame). */
    public static final List<EntityEffectExecutor> EXECUTORS = new ArrayList<>();
    public final Entity entity;
    public final AutoRotate autoRotate;

    public EntityEffectExecutor(FX fx, Level level, Entity entity, EntityEffectExecutor.AutoRotate autoRotate) {
        super(fx, level);
        this.entity = entity;
        this.autoRotate = autoRotate;
    }

    public void start() {
        if (!allowMulti) for (EntityEffectExecutor e : EXECUTORS) if (e.entity == entity && e.fx == fx && e.runtime != null && e.runtime.isValid()) return;
        runtime = fx.createRuntime();
        EXECUTORS.add(this);
    }

    public boolean isAlive() { return runtime != null && runtime.isValid() && !runtime.isFinished(); }

    public static void tickAll() { for (EntityEffectExecutor e : EXECUTORS) if (e.entity.isRemoved() && e.isAlive()) e.runtime.destroy(true); }

    /** Destroys every running effect and empties the list (the level is gone). */
    public static void clearAll() { for (EntityEffectExecutor e : EXECUTORS) if (e.isAlive()) e.runtime.destroy(true); EXECUTORS.clear(); }

    /** One line per listed executor; the dead ones are then dropped from the list. */
    public static List<String> takeForFrame() {
        List<String> lines = new ArrayList<>();
        for (EntityEffectExecutor e : EXECUTORS) {
            var s = ((FXRuntime.Root) e.runtime.getRoot()).scale;
            lines.add(String.format(Locale.ROOT, "fx %s on %s#%d offset %.2f %.2f %.2f scale %.2f %s", e.fx.getFxLocation(),
                    BuiltInRegistries.ENTITY_TYPE.getKey(e.entity.getType()), e.entity.getId(), e.offset.x, e.offset.y, e.offset.z, s.x, e.isAlive() ? "alive" : "stopped"));
        }
        EXECUTORS.removeIf(e -> !e.isAlive());
        return lines;
    }

    public enum AutoRotate {
        NONE, FORWARD, LOOK;
    }
}
