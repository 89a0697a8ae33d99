// Stand-in for net.minecraft.world.level.biome.MobSpawnSettings: a biome's spawners per mob category.
package net.minecraft.world.level.biome;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
    /**
     * This creates, stores and returns an empty mutable list for a missing category, unlike
     * Minecraft, which returns its fixed weighted list.
     */
    public List<SpawnerData> getMobs(MobCategory category) { return spawners.computeIfAbsent(category, c -> new ArrayList<>()); }

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
        public static SpawnerData fromJson(JsonElement e) {
            var s = e.getAsJsonObject();
            return new SpawnerData(BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(s.get("type").getAsString())), s.get("weight").getAsInt(), s.get("minCount").getAsInt(), s.get("maxCount").getAsInt());
        }
    }
}
