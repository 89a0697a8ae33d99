// Stand-in for net.neoforged.neoforge.common.world.BiomeModifiers: the data-driven biome modifiers (neoforge:add_spawns).
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;

public final class BiomeModifiers {
    /** Applies one neoforge/biome_modifier JSON to the loaded biomes. */
    public static void apply(ResourceLocation id, JsonObject json) {
        String type = json.get("type").getAsString();
        if (!type.equals("neoforge:add_spawns")) throw new IllegalArgumentException("Unsupported biome modifier " + type + " in " + id);
        List<MobSpawnSettings.SpawnerData> spawners = new ArrayList<>();
        JsonElement s = json.get("spawners");
        for (JsonElement e : s.isJsonArray() ? s.getAsJsonArray().asList() : List.of(s)) spawners.add(Biome.spawner(e.getAsJsonObject()));
        for (ResourceLocation biomeId : biomes(json.get("biomes"))) {
            Biome biome = BuiltInRegistries.BIOME.get(biomeId);
            if (biome == null) continue;
            for (MobSpawnSettings.SpawnerData d : spawners) biome.getMobSettings().getMobs(d.type().getCategory()).add(d);
        }
    }

    private static Set<ResourceLocation> biomes(JsonElement e) {
        Set<ResourceLocation> out = new LinkedHashSet<>();
        for (JsonElement b : e.isJsonArray() ? e.getAsJsonArray().asList() : List.of(e)) {
            String v = b.getAsString();
            if (v.startsWith("#")) out.addAll(BuiltInRegistries.BIOME.tag(ResourceLocation.parse(v.substring(1))));
            else out.add(ResourceLocation.parse(v));
        }
        return out;
    }
}
