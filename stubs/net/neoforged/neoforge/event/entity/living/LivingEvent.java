// Stand-in for net.neoforged.neoforge.event.entity.living.LivingEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

/**
 * Extends Event directly; NeoForge's extends EntityEvent.
 */
public abstract class LivingEvent extends Event {
    private final LivingEntity livingEntity;
    public LivingEvent(LivingEntity entity) { this.livingEntity = entity; }
    public LivingEntity getEntity() { return livingEntity; }
}
