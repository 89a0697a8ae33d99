// Stand-in for net.neoforged.neoforge.event.entity.living.LivingDeathEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import java.util.*;
import java.util.function.*;

public class LivingDeathEvent extends LivingEvent {
    public LivingDeathEvent() {  }
    public DamageSource getSource() { return null; }
}
