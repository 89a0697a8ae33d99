// Stand-in for net.minecraft.core.particles.SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final String id;

    /**
     * Vanilla's constructor takes a limiter flag, not an id.
     */
    public SimpleParticleType(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
