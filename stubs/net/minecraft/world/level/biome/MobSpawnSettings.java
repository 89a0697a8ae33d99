// Stand-in for net.minecraft.world.level.biome.MobSpawnSettings: a biome's spawners per mob category.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    public List<SpawnerData> getMobs(MobCategory category) { return spawners.computeIfAbsent(category, c -> new ArrayList<>()); }

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
        @Override public String toString() { return EntityType.getKey(type) + "*(" + minCount + "-" + maxCount + "):" + weight; }
    }
}
