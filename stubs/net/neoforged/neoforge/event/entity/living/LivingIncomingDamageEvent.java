// Stand-in for net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import java.util.*;
import java.util.function.*;

public class LivingIncomingDamageEvent extends LivingEvent {
    public LivingIncomingDamageEvent() {  }
    public DamageSource getSource() { return null; }
    public float getAmount() { return 0f; }
}
