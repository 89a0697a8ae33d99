// Stand-in for net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class EntityAttributeCreationEvent extends Event {
    public EntityAttributeCreationEvent() {  }
    public void put(EntityType<? extends LivingEntity> p0, AttributeSupplier p1) { }
}
