// Stand-in for net.minecraft.world.level.biome.Biomes.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;

public class Biomes {
    public static final ResourceKey<Biome> DESERT = null;
    public Biomes() {  }
}
