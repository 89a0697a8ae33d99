// Stand-in for net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import java.util.*;
import java.util.function.*;

public class Mob extends LivingEntity {
    public final GoalSelector goalSelector = null;
    public final GoalSelector targetSelector = null;
    protected int xpReward;
    protected Mob(EntityType<? extends Mob> p0, Level p1) { super(p0, p1); }
    protected void registerGoals() { }
    public LookControl getLookControl() { return null; }
    public PathNavigation getNavigation() { return null; }
    public Sensing getSensing() { return null; }
    public LivingEntity getTarget() { return null; }
    public void setTarget(LivingEntity p0) { }
    protected SoundEvent getAmbientSound() { return null; }
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor p0, DifficultyInstance p1, MobSpawnType p2, SpawnGroupData p3) { return null; }
    public void setPersistenceRequired() { }
    public boolean isNoAi() { return false; }
    public void setAggressive(boolean p0) { }
    public boolean isAggressive() { return false; }
    public boolean isWithinMeleeAttackRange(LivingEntity p0) { return false; }
    protected AABB getAttackBoundingBox() { return null; }
}
