// Stand-in for net.minecraft.world.entity.monster.Husk.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Husk extends Zombie {
    public Husk(EntityType<? extends Husk> type, Level level) { super(type, level); }
    public static boolean checkHuskSpawnRules(EntityType<Husk> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return checkMonsterSpawnRules(type, level, spawnType, pos, random) && (spawnType == MobSpawnType.SPAWNER || level.canSeeSky(pos));
    }
    /**
     * Husk hits cause no hunger here, unlike Minecraft's husk.
     */
    @Override protected boolean isSunSensitive() { return false; }
}
