// Stand-in for net.minecraft.world.entity.monster.Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); xpReward = 5; }
    public static boolean isDarkEnoughToSpawn(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
        // Uses fixed overworld limits with no thunderstorm case, unlike Minecraft, which takes the
        // limits from the dimension and measures light differently during thunder.
        return level.getBrightness(LightLayer.SKY, pos) <= random.nextInt(32) && level.getBrightness(LightLayer.BLOCK, pos) <= 0 && random.nextInt(8) >= level.getLevel().getMaxLocalRawBrightness(pos);
    }
    // Not peaceful, dark enough (unless from a spawner), on a sturdy floor that is not bedrock.
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        boolean spawner = spawnType == MobSpawnType.SPAWNER;
        return level.getDifficulty() != Difficulty.PEACEFUL && (spawner || isDarkEnoughToSpawn(level, pos, random))
            && (spawner || level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP) && !level.getBlockState(pos.below()).is(net.minecraft.world.level.block.Blocks.BEDROCK));
    }
    public static AttributeSupplier.Builder createMonsterAttributes() { return Mob.createMobAttributes().add(Attributes.ATTACK_DAMAGE); }
}
