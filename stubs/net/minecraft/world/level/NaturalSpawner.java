// Stand-in for net.minecraft.world.level.NaturalSpawner: monster packs from biome spawners around players, by the spawn placements.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.levelgen.*;

public final class NaturalSpawner {
    public static void tick(ServerLevel level) {
        List<ServerPlayer> players = level.players();
        int[] count = {(int) level.getAllEntities().stream().filter(e -> !e.isRemoved() && e.getType().getCategory() == MobCategory.MONSTER).count()};
        for (ServerPlayer p : players)
            for (int cx = (p.getBlockX() >> 4) - 4; cx <= (p.getBlockX() >> 4) + 4; cx++)
                for (int cz = (p.getBlockZ() >> 4) - 4; cz <= (p.getBlockZ() >> 4) + 4; cz++)
                    if (count[0] < MobCategory.MONSTER.getMaxInstancesPerChunk() * players.size()) spawnForChunk(level, cx, cz, count);
    }

    private static void spawnForChunk(ServerLevel level, int cx, int cz, int[] count) {
        RandomSource random = level.random;
        int x0 = cx * 16 + random.nextInt(16), z0 = cz * 16 + random.nextInt(16);
        if (level.getBiome(new BlockPos(x0, 0, z0)).value().getMobSettings().getMobs(MobCategory.MONSTER).isEmpty()) return;
        int y = level.getMinBuildHeight() + random.nextInt(level.getHeight(Heightmap.Types.WORLD_SURFACE, x0, z0) + 1 - level.getMinBuildHeight());
        BlockPos start = new BlockPos(x0, y, z0);
        if (level.getBlockState(start).isSolidRender(level, start)) return;
        for (int pack = 0; pack < 3; pack++) {
            int x = x0, z = z0, group = 0;
            SpawnerData data = null;
            for (int t = (int) Math.ceil(random.nextFloat() * 4.0F); t > 0 && (data == null || group > 0); t--) {
                x += random.nextInt(6) - random.nextInt(6);
                z += random.nextInt(6) - random.nextInt(6);
                BlockPos pos = new BlockPos(x, y, z);
                if (level.getNearestPlayer(x + 0.5, y, z + 0.5, 24, null) != null) continue;
                if (data == null) {
                    List<SpawnerData> mobs = level.getBiome(pos).value().getMobSettings().getMobs(MobCategory.MONSTER);
                    int r = mobs.isEmpty() ? 0 : random.nextInt(mobs.stream().mapToInt(SpawnerData::weight).sum());
                    for (SpawnerData d : mobs) if (data == null && (r -= d.weight()) < 0) data = d;
                    if (data == null) break;
                    group = data.minCount() + random.nextInt(1 + data.maxCount() - data.minCount());
                }
                // Checks only placement and spawn rules here; Minecraft also asks the mob's own
                // checkSpawnRules and checkSpawnObstruction before adding it.
                if (!SpawnPlacements.isSpawnPositionOk(data.type(), level, pos) || !SpawnPlacements.checkSpawnRules(data.type(), level, MobSpawnType.NATURAL, pos, random)) continue;
                Mob mob = (Mob) data.type().create(level);
                mob.moveTo(x + 0.5, y, z + 0.5, random.nextFloat() * 360.0F, 0.0F);
                mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.NATURAL, null);
                level.addFreshEntity(mob);
                count[0]++;
                group--;
            }
        }
    }
}
