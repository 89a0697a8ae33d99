// Stand-in for net.minecraft.world.entity.monster.Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> p0, Level p1) { super(p0, p1); this.xpReward = 5; }
    public static boolean isDarkEnoughToSpawn(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
        if (level.getBrightness(LightLayer.SKY, pos) > random.nextInt(32)) return false;
        if (level.getBrightness(LightLayer.BLOCK, pos) > 0) return false;
        return random.nextInt(8) >= level.getLevel().getMaxLocalRawBrightness(pos);
    }
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> p0, ServerLevelAccessor p1, MobSpawnType p2, BlockPos p3, RandomSource p4) {
        return p1.getDifficulty() != Difficulty.PEACEFUL && (p2 == MobSpawnType.SPAWNER || isDarkEnoughToSpawn(p1, p3, p4)) && checkMobSpawnRules(p0, p1, p2, p3, p4);
    }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockPos below = pos.below();
        return spawnType == MobSpawnType.SPAWNER || level.getBlockState(below).isFaceSturdy(level, below, net.minecraft.core.Direction.UP) && !level.getBlockState(below).is(net.minecraft.world.level.block.Blocks.BEDROCK);
    }
    public static AttributeSupplier.Builder createMonsterAttributes() { return Mob.createMobAttributes().add(Attributes.ATTACK_DAMAGE, 2.0); }
}
