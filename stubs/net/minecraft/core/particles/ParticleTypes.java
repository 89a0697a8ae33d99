// Stand-in for net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;

public class ParticleTypes {
    public static final SimpleParticleType EXPLOSION = null;
    public static final SimpleParticleType FALLING_OBSIDIAN_TEAR = null;
    public static final SimpleParticleType HAPPY_VILLAGER = null;
    public static final SimpleParticleType LARGE_SMOKE = null;
    public static final SimpleParticleType LAVA = null;
    public static final SimpleParticleType SQUID_INK = null;
    public static final SimpleParticleType ASH = null;
    public static final SimpleParticleType SCULK_SOUL = null;
    public static final SimpleParticleType DUST_PLUME = null;
    public ParticleTypes() {  }
}
