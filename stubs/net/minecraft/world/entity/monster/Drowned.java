// Stand-in for net.minecraft.world.entity.monster.Drowned.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Drowned extends Zombie {
    public Drowned(EntityType<? extends Drowned> p0, Level p1) { super(p0, p1); }
    @Override protected PathNavigation createNavigation(Level level) { return new AmphibiousPathNavigation(this, level); }
    @Override
    protected void addBehaviourGoals() {
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false) {
            @Override public boolean canUse() { return super.canUse() && Drowned.this.okTarget(Drowned.this.getTarget()); }
            @Override public boolean canContinueToUse() { return super.canContinueToUse() && Drowned.this.okTarget(Drowned.this.getTarget()); }
        });
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 1.0));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, Drowned.class));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::okTarget));
    }
    public boolean okTarget(LivingEntity target) { return target != null && (!this.level().isDay() || target.isInWater()); }
    @Override public boolean canBreatheUnderwater() { return true; }
    public static boolean checkDrownedSpawnRules(EntityType<? extends Drowned> p0, ServerLevelAccessor p1, MobSpawnType p2, BlockPos p3, RandomSource p4) {
        boolean spawner = p2 == MobSpawnType.SPAWNER;
        if (!p1.getFluidState(p3.below()).is(FluidTags.WATER) && !spawner) return false;
        boolean ok = p1.getDifficulty() != Difficulty.PEACEFUL && (spawner || isDarkEnoughToSpawn(p1, p3, p4)) && (spawner || p1.getFluidState(p3).is(FluidTags.WATER));
        if (ok && (spawner || p2 == MobSpawnType.REINFORCEMENT)) return true;
        return p4.nextInt(40) == 0 && p3.getY() < p1.getSeaLevel() - 5 && ok;
    }
}
