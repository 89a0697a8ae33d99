// Stand-in for net.neoforged.neoforge.event.entity.living.LivingEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingEvent extends Event {
    private final LivingEntity livingEntity;
    public LivingEvent(LivingEntity entity) { this.livingEntity = entity; }
    public LivingEntity getEntity() { return livingEntity; }
}
