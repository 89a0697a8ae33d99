// Stand-in for net.neoforged.neoforge.event.entity.living.LivingEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class LivingEvent extends Event {
    public LivingEvent() {  }
    public LivingEntity getEntity() { return null; }
}
