// Stand-in for net.minecraft.core.particles.ParticleOptions.
package net.minecraft.core.particles;

import java.util.*;
import java.util.function.*;

public interface ParticleOptions {
}
