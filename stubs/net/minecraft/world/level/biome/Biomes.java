// Stand-in for net.minecraft.world.level.biome.Biomes: the vanilla biomes the world uses, defined in the stand-in.
package net.minecraft.world.level.biome;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Biomes {
    public static final ResourceKey<Biome> PLAINS = register("plains"), OCEAN = register("ocean"), DESERT = register("desert"), BADLANDS = register("badlands");
    private static ResourceKey<Biome> register(String name) {
        // Minecraft's Biomes only names keys; here each also registers an empty biome.
        BuiltInRegistries.BIOME.register(ResourceLocation.withDefaultNamespace(name), new Biome(new JsonObject()));
        return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
    }
    static { BuiltInRegistries.BIOME.tag(ResourceLocation.withDefaultNamespace("is_badlands")).add(BADLANDS.location()); }
}
