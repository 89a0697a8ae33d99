// Stand-in for net.minecraft.world.level.biome.Biome: the biome's JSON definition (precipitation, spawners, features).
package net.minecraft.world.level.biome;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class Biome {
    private final JsonObject json;
    private final MobSpawnSettings mobSettings = new MobSpawnSettings();
    private final List<List<ResourceLocation>> features = new ArrayList<>();

    public Biome(JsonObject json) {
        this.json = json;
        if (json.has("spawners")) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("spawners").entrySet()) {
            MobCategory category = MobCategory.valueOf(e.getKey().toUpperCase(Locale.ROOT));
            for (JsonElement s : e.getValue().getAsJsonArray()) mobSettings.getMobs(category).add(spawner(s.getAsJsonObject()));
        }
        if (json.has("features")) for (JsonElement step : json.getAsJsonArray("features"))
            features.add(step.getAsJsonArray().asList().stream().map(f -> ResourceLocation.parse(f.getAsString())).toList());
    }

    /** A spawner entry of biome or biome-modifier JSON: {type, weight, minCount, maxCount}. */
    public static MobSpawnSettings.SpawnerData spawner(JsonObject s) {
        ResourceLocation id = ResourceLocation.parse(s.get("type").getAsString());
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
        if (type == null) throw new IllegalArgumentException("Unknown entity type in spawner: " + id);
        return new MobSpawnSettings.SpawnerData(type, s.get("weight").getAsInt(), s.get("minCount").getAsInt(), s.get("maxCount").getAsInt());
    }

    public JsonObject json() { return json; }
    public boolean hasPrecipitation() { return !json.has("has_precipitation") || json.get("has_precipitation").getAsBoolean(); }
    public MobSpawnSettings getMobSettings() { return mobSettings; }
    /** The placed feature ids per decoration step, as the JSON's "features" lists. */
    public List<List<ResourceLocation>> features() { return features; }
}
