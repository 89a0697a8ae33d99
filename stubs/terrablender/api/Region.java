// Stand-in for terrablender.api.Region.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import java.util.*;
import java.util.function.*;

public class Region {
    public Region(ResourceLocation p0, RegionType p1, int p2) {  }
    public void addBiomes(Registry<Biome> p0, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> p1) { }
    protected final void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> p0, ParameterUtils.Temperature p1, ParameterUtils.Humidity p2, ParameterUtils.Continentalness p3, ParameterUtils.Erosion p4, ParameterUtils.Weirdness p5, ParameterUtils.Depth p6, float p7, ResourceKey<Biome> p8) { }
}
