// Stand-in for net.minecraft.world.damagesource.DamageType.
package net.minecraft.world.damagesource;

/**
 * Only msgId here; vanilla also carries scaling, exhaustion and effects.
 */
public record DamageType(String msgId) {
}
