// Stand-in for net.minecraft.world.level.biome.Biome.
package net.minecraft.world.level.biome;

import java.util.*;
import java.util.function.*;

public final class Biome {
    public Biome() {  }
}
