// Stand-in for net.minecraft.world.entity.monster.Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    @Override
    protected void registerGoals() {
        goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        addBehaviourGoals();
    }
    protected void addBehaviourGoals() {
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35.0).add(Attributes.MOVEMENT_SPEED, 0.23F).add(Attributes.ATTACK_DAMAGE, 3.0).add(Attributes.ARMOR, 2.0);
    }
    protected boolean isSunSensitive() { return true; }
    @Override
    public void aiStep() {
        // Catches fire on every such tick and ignores helmets, unlike Minecraft, where burning
        // also needs a brightness-based random roll and a worn helmet takes the damage instead.
        if (isAlive() && isSunSensitive() && level().isDay() && !level().isClientSide && !isInWaterRainOrBubble() && level().canSeeSky(BlockPos.containing(getX(), getEyeY(), getZ()))) igniteForSeconds(8);
        super.aiStep();
    }
}
