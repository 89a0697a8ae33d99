// Stand-in for net.minecraft.world.entity.SpawnPlacements: placement type and predicate per entity type.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class SpawnPlacements {
    public record Data(SpawnPlacementType placement, SpawnPredicate<?> predicate) { }
    /**
     * Public here, so a second put for a type replaces the first; Minecraft's register throws on a
     * duplicate type.
     */
    public static final Map<EntityType<?>, Data> DATA = new LinkedHashMap<>();
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, spawnType, pos, random);
    }
    public static boolean isSpawnPositionOk(EntityType<?> type, LevelReader level, BlockPos pos) { Data data = DATA.get(type); return data == null || data.placement().isSpawnPositionOk(level, pos, type); }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
