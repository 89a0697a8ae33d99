// Stand-in for net.minecraft.world.entity.monster.Drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Drowned extends Zombie {
    public Drowned(EntityType<? extends Drowned> type, Level level) { super(type, level); }
    @Override protected PathNavigation createNavigation(Level level) { return new AmphibiousPathNavigation(this, level); }
    // Hunts only at night or targets in water.
    @Override
    protected void addBehaviourGoals() {
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false) {
            @Override public boolean canUse() { return super.canUse() && okTarget(getTarget()); }
            @Override public boolean canContinueToUse() { return super.canContinueToUse() && okTarget(getTarget()); }
        });
        goalSelector.addGoal(7, new RandomStrollGoal(this, 1.0));
        targetSelector.addGoal(1, new HurtByTargetGoal(this, Drowned.class));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::okTarget));
    }
    public boolean okTarget(LivingEntity target) { return target != null && (!level().isDay() || target.isInWater()); }
    @Override public boolean canBreatheUnderwater() { return true; }
    // In water over water, dark enough, and (naturally) 1 in 40 below sea level - 5.
    public static boolean checkDrownedSpawnRules(EntityType<Drowned> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Spawners here skip the darkness check, which Minecraft still applies to a regular
        // spawner.
        if (spawnType == MobSpawnType.SPAWNER) return level.getDifficulty() != Difficulty.PEACEFUL;
        // Always 1 in 40 here; Minecraft uses 1 in 15 in biomes tagged for more frequent drowned
        // spawns.
        return level.getFluidState(pos.below()).is(FluidTags.WATER) && level.getFluidState(pos).is(FluidTags.WATER) && level.getDifficulty() != Difficulty.PEACEFUL
            && isDarkEnoughToSpawn(level, pos, random) && random.nextInt(40) == 0 && pos.getY() < level.getSeaLevel() - 5;
    }
}
