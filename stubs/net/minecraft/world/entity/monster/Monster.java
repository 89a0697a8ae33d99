// Stand-in for net.minecraft.world.entity.monster.Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import java.util.*;
import java.util.function.*;

public class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> p0, Level p1) { super(p0, p1); }
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> p0, ServerLevelAccessor p1, MobSpawnType p2, BlockPos p3, RandomSource p4) { return false; }
    public static AttributeSupplier.Builder createMonsterAttributes() { return null; }
}
