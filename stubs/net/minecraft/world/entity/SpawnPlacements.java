// Stand-in for net.minecraft.world.entity.SpawnPlacements.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import java.util.*;
import java.util.function.*;

public class SpawnPlacements {
    public SpawnPlacements() {  }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> p0, ServerLevelAccessor p1, MobSpawnType p2, BlockPos p3, RandomSource p4);
    }
}
