// Stand-in for net.minecraft.world.level.NaturalSpawner: each tick, monster packs from the biome's spawners in the chunks
// around the players, under the monster cap, where the spawn placement type and the registered spawn rules agree.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.Heightmap;

public final class NaturalSpawner {
    public static final int CHUNK_RADIUS = 4;
    public static final int MIN_PLAYER_DISTANCE = 24;
    private static final int MAX_CLUSTER = 4;

    private NaturalSpawner() { }

    /** One spawning pass for the monster category (vanilla spawns monsters every tick). */
    public static void tick(ServerLevel level) {
        List<ServerPlayer> players = level.players();
        if (players.isEmpty()) return;
        MobCategory category = MobCategory.MONSTER;
        int cap = category.getMaxInstancesPerChunk() * players.size();
        int[] count = {(int) level.getAllEntities().stream().filter(e -> !e.isRemoved() && e.getType() != null && e.getType().getCategory() == category).count()};
        Set<Long> chunks = new LinkedHashSet<>();
        for (ServerPlayer p : players) {
            int pcx = p.getBlockX() >> 4, pcz = p.getBlockZ() >> 4;
            for (int dx = -CHUNK_RADIUS; dx <= CHUNK_RADIUS; dx++)
                for (int dz = -CHUNK_RADIUS; dz <= CHUNK_RADIUS; dz++) chunks.add(((long) (pcx + dx) << 32) ^ ((pcz + dz) & 0xFFFFFFFFL));
        }
        for (long k : chunks) {
            if (count[0] >= cap) return;
            spawnCategoryForChunk(category, level, (int) (k >> 32), (int) k, count);
        }
    }

    /** Vanilla's spawnCategoryForChunk/ForPosition: a random column and height, then 3 packs of up to 4 tries each. */
    public static void spawnCategoryForChunk(MobCategory category, ServerLevel level, int cx, int cz, int[] count) {
        RandomSource random = level.random;
        int x0 = cx * 16 + random.nextInt(16), z0 = cz * 16 + random.nextInt(16);
        if (mobsAt(level, category, new BlockPos(x0, 0, z0)).isEmpty()) return;
        int top = level.getHeight(Heightmap.Types.WORLD_SURFACE, x0, z0);
        int y = level.getMinBuildHeight() + random.nextInt(top + 1 - level.getMinBuildHeight());
        BlockPos start = new BlockPos(x0, y, z0);
        if (level.getBlockState(start).isSolidRender(level, start)) return;
        int spawned = 0;
        for (int pack = 0; pack < 3; pack++) {
            int x = x0, z = z0, group = 0, inGroup = 0;
            MobSpawnSettings.SpawnerData data = null;
            int tries = (int) Math.ceil(random.nextFloat() * 4.0F);
            for (int t = 0; t < tries; t++) {
                x += random.nextInt(6) - random.nextInt(6);
                z += random.nextInt(6) - random.nextInt(6);
                BlockPos pos = new BlockPos(x, y, z);
                double d = nearestPlayerDistSqr(level, x + 0.5, y, z + 0.5);
                if (d <= MIN_PLAYER_DISTANCE * MIN_PLAYER_DISTANCE) continue;
                if (data == null) {
                    data = pick(mobsAt(level, category, pos), random);
                    if (data == null) break;
                    group = data.minCount() + random.nextInt(1 + data.maxCount() - data.minCount());
                }
                if (d > sq(category.getDespawnDistance()) || !isValidSpawnPosition(level, data.type(), pos, random)) continue;
                Entity entity = data.type().create(level);
                if (entity == null) continue;
                entity.moveTo(x + 0.5, y, z + 0.5, random.nextFloat() * 360.0F, 0.0F);
                if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.NATURAL, null);
                level.addFreshEntity(entity);
                count[0]++;
                if (++spawned >= MAX_CLUSTER) return;
                if (++inGroup >= group) break;
            }
        }
    }

    public static boolean isValidSpawnPosition(ServerLevel level, EntityType<?> type, BlockPos pos, RandomSource random) {
        return type.canSummon() && SpawnPlacements.isSpawnPositionOk(type, level, pos) && SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random);
    }

    private static List<MobSpawnSettings.SpawnerData> mobsAt(ServerLevel level, MobCategory category, BlockPos pos) {
        return level.getBiome(pos).value().getMobSettings().getMobs(category);
    }

    private static MobSpawnSettings.SpawnerData pick(List<MobSpawnSettings.SpawnerData> list, RandomSource random) {
        int total = list.stream().mapToInt(MobSpawnSettings.SpawnerData::weight).sum();
        if (total <= 0) return null;
        int r = random.nextInt(total);
        for (MobSpawnSettings.SpawnerData d : list) if ((r -= d.weight()) < 0) return d;
        return null;
    }

    private static double nearestPlayerDistSqr(ServerLevel level, double x, double y, double z) {
        double best = Double.MAX_VALUE;
        for (ServerPlayer p : level.players()) best = Math.min(best, p.distanceToSqr(x, y, z));
        return best;
    }

    private static double sq(double v) { return v * v; }
}
