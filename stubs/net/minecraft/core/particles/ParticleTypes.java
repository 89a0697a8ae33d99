// Stand-in for net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

/**
 * None of these is registered here; vanilla adds each type to the particle type registry.
 */
public class ParticleTypes {
    public static final SimpleParticleType EXPLOSION = new SimpleParticleType("minecraft:explosion");
    public static final SimpleParticleType FALLING_OBSIDIAN_TEAR = new SimpleParticleType("minecraft:falling_obsidian_tear");
    public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType("minecraft:happy_villager");
    public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType("minecraft:large_smoke");
    public static final SimpleParticleType LAVA = new SimpleParticleType("minecraft:lava");
    public static final SimpleParticleType SQUID_INK = new SimpleParticleType("minecraft:squid_ink");
    public static final SimpleParticleType ASH = new SimpleParticleType("minecraft:ash");
    public static final SimpleParticleType SCULK_SOUL = new SimpleParticleType("minecraft:sculk_soul");
    public static final SimpleParticleType DUST_PLUME = new SimpleParticleType("minecraft:dust_plume");
}
