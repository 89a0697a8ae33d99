// Stand-in for net.minecraft.tags.BiomeTags.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;
import java.util.*;
import java.util.function.*;

public class BiomeTags {
    public static final TagKey<Biome> IS_BADLANDS = null;
    public BiomeTags() {  }
}
