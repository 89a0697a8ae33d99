// Stand-in for net.minecraft.world.level.biome.Biomes: the vanilla biomes the world uses, defined in the stand-in.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> PLAINS = register("plains", true);
    public static final ResourceKey<Biome> OCEAN = register("ocean", true);
    public static final ResourceKey<Biome> DESERT = register("desert", false);
    public static final ResourceKey<Biome> BADLANDS = register("badlands", false);

    private static ResourceKey<Biome> register(String name, boolean precipitation) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        JsonObject json = new JsonObject();
        json.addProperty("has_precipitation", precipitation);
        BuiltInRegistries.BIOME.register(id, new Biome(json));
        return ResourceKey.create(Registries.BIOME, id);
    }

    static { BuiltInRegistries.BIOME.tag(ResourceLocation.withDefaultNamespace("is_badlands")).add(BADLANDS.location()); }
}
