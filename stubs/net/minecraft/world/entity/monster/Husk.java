// Stand-in for net.minecraft.world.entity.monster.Husk.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Husk extends Zombie {
    public Husk(EntityType<? extends Husk> p0, Level p1) { super(p0, p1); }
    public static boolean checkHuskSpawnRules(EntityType<? extends Husk> p0, ServerLevelAccessor p1, MobSpawnType p2, BlockPos p3, RandomSource p4) {
        return checkMonsterSpawnRules(p0, p1, p2, p3, p4) && (p2 == MobSpawnType.SPAWNER || p1.canSeeSky(p3));
    }
    @Override protected boolean isSunSensitive() { return false; }
}
