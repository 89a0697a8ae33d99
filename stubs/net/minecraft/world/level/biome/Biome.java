// Stand-in for net.minecraft.world.level.biome.Biome: the spawners and placed features of the biome's JSON.
package net.minecraft.world.level.biome;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public final class Biome {
    private final MobSpawnSettings mobSettings = new MobSpawnSettings();
    private final List<List<ResourceLocation>> features = new ArrayList<>();

    /**
     * Reads only spawners and feature lists; Minecraft's biome also carries climate and visual
     * settings.
     */
    public Biome(JsonObject json) {
        if (json.has("spawners")) json.getAsJsonObject("spawners").asMap().forEach((category, list) -> list.getAsJsonArray()
                .forEach(s -> mobSettings.getMobs(MobCategory.valueOf(category.toUpperCase(Locale.ROOT))).add(MobSpawnSettings.SpawnerData.fromJson(s))));
        if (json.has("features")) json.getAsJsonArray("features").forEach(step -> features.add(step.getAsJsonArray().asList().stream().map(f -> ResourceLocation.parse(f.getAsString())).toList()));
    }
    public MobSpawnSettings getMobSettings() { return mobSettings; }
    public List<List<ResourceLocation>> features() { return features; }
}
