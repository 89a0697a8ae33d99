// Stand-in for net.neoforged.neoforge.common.world.BiomeModifiers: the data-driven biome modifiers (neoforge:add_spawns).
package net.neoforged.neoforge.common.world;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;

public final class BiomeModifiers {
    public static void apply(ResourceLocation id, JsonObject json) {
        // Only neoforge:add_spawns is accepted here, whereas NeoForge also defines add_features,
        // remove_features, remove_spawns and others.
        if (!json.get("type").getAsString().equals("neoforge:add_spawns")) throw new IllegalArgumentException("Unsupported biome modifier " + id);
        for (JsonElement b : list(json.get("biomes"))) {
            String v = b.getAsString();
            for (ResourceLocation biome : v.startsWith("#") ? BuiltInRegistries.BIOME.tag(ResourceLocation.parse(v.substring(1))) : Set.of(ResourceLocation.parse(v)))
                for (JsonElement s : list(json.get("spawners"))) {
                    SpawnerData d = SpawnerData.fromJson(s);
                    BuiltInRegistries.BIOME.get(biome).getMobSettings().getMobs(d.type().getCategory()).add(d);
                }
        }
    }
    private static List<JsonElement> list(JsonElement e) { return e.isJsonArray() ? e.getAsJsonArray().asList() : List.of(e); }
}
