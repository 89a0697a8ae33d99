// Stand-in for net.minecraft.core.particles.SimpleParticleType.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;

public class SimpleParticleType implements ParticleOptions {
    public SimpleParticleType() {  }
}
