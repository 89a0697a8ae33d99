// Stand-in for net.neoforged.neoforge.event.entity.living.LivingBreatheEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingBreatheEvent extends LivingEvent {
    private boolean canBreathe;
    /**
     * Final with no setters here; NeoForge lets handlers change both amounts.
     */
    private final int consumeAirAmount, refillAirAmount;
    public LivingBreatheEvent(LivingEntity entity, boolean canBreathe, int consumeAirAmount, int refillAirAmount) { super(entity); this.canBreathe = canBreathe; this.consumeAirAmount = consumeAirAmount; this.refillAirAmount = refillAirAmount; }
    public boolean canBreathe() { return canBreathe; }
    public void setCanBreathe(boolean canBreathe) { this.canBreathe = canBreathe; }
    public int getConsumeAirAmount() { return consumeAirAmount; }
    public int getRefillAirAmount() { return refillAirAmount; }
}
