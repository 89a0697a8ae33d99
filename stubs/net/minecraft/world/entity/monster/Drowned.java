// Stand-in for net.minecraft.world.entity.monster.Drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import java.util.*;
import java.util.function.*;

public class Drowned extends Zombie {
    public Drowned(EntityType<? extends Drowned> p0, Level p1) { super(p0, p1); }
    public static boolean checkDrownedSpawnRules(EntityType<? extends Drowned> p0, ServerLevelAccessor p1, MobSpawnType p2, BlockPos p3, RandomSource p4) { return false; }
}
