// Stand-in for terrablender.api.Region: a weighted set of (climate point, biome) pairs.
package terrablender.api;

import com.mojang.datafixers.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import terrablender.api.ParameterUtils.*;

public class Region {
    private final int weight;
    /**
     * Name and type are dropped here; TerraBlender's Region keeps both, readable through getName
     * and getType.
     */
    public Region(ResourceLocation name, RegionType type, int weight) { this.weight = weight; }
    public int getWeight() { return weight; }
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) { }
    protected final void addBiome(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper, Temperature temperature, Humidity humidity, Continentalness continentalness, Erosion erosion, Weirdness weirdness, Depth depth, float offset, ResourceKey<Biome> biome) {
        mapper.accept(Pair.of(Climate.parameters(temperature.parameter, humidity.parameter, continentalness.parameter, erosion.parameter, depth.parameter, weirdness.parameter, offset), biome));
    }
}
