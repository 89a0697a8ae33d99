// Stand-in for net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.defineId(Mob.class, EntityDataSerializers.BYTE);
    private static final int MOB_FLAG_NO_AI = 1;
    private static final int MOB_FLAG_AGGRESSIVE = 4;
    public static final double DEFAULT_ATTACK_REACH = Math.sqrt(2.04F) - 0.6F;
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected int xpReward;
    protected int ambientSoundTime;
    protected LookControl lookControl;
    protected MoveControl moveControl;
    protected JumpControl jumpControl;
    protected PathNavigation navigation;
    private final Sensing sensing;
    private LivingEntity target;
    private boolean persistenceRequired;
    protected Mob(EntityType<? extends Mob> p0, Level p1) {
        super(p0, p1);
        this.lookControl = new LookControl(this);
        this.moveControl = new MoveControl(this);
        this.jumpControl = new JumpControl(this);
        this.navigation = this.createNavigation(p1);
        this.sensing = new Sensing(this);
        if (p1 != null && !p1.isClientSide) this.registerGoals();
    }
    protected void registerGoals() { }
    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK, 0.0); }
    protected PathNavigation createNavigation(Level level) { return new GroundPathNavigation(this, level); }
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder p0) { super.defineSynchedData(p0); p0.define(DATA_MOB_FLAGS_ID, (byte) 0); }
    private boolean getMobFlag(int flag) { return (this.entityData.get(DATA_MOB_FLAGS_ID) & flag) != 0; }
    private void setMobFlag(int flag, boolean on) { byte b = this.entityData.get(DATA_MOB_FLAGS_ID); this.entityData.set(DATA_MOB_FLAGS_ID, (byte) (on ? b | flag : b & ~flag)); }
    public LookControl getLookControl() { return this.lookControl; }
    public MoveControl getMoveControl() { return this.moveControl; }
    public JumpControl getJumpControl() { return this.jumpControl; }
    public PathNavigation getNavigation() { return this.navigation; }
    public Sensing getSensing() { return this.sensing; }
    public LivingEntity getTarget() { return this.target; }
    public void setTarget(LivingEntity p0) { this.target = p0; }
    @Override public void setSpeed(float p0) { super.setSpeed(p0); this.zza = p0; }
    public int getHeadRotSpeed() { return 10; }
    public int getMaxHeadXRot() { return 40; }
    @Override
    protected void serverAiStep() {
        if (this.isNoAi()) return;
        this.sensing.tick();
        if ((this.tickCount + this.getId()) % 2 != 0 && this.tickCount > 1) {
            this.targetSelector.tickRunningGoals(false);
            this.goalSelector.tickRunningGoals(false);
        } else {
            this.targetSelector.tick();
            this.goalSelector.tick();
        }
        this.navigation.tick();
        this.customServerAiStep();
        this.moveControl.tick();
        this.lookControl.tick();
        this.jumpControl.tick();
    }
    protected void customServerAiStep() { }
    @Override
    public void baseTick() {
        super.baseTick();
        if (this.isAlive() && !this.level().isClientSide && this.random.nextInt(1000) < this.ambientSoundTime++) { this.ambientSoundTime = -this.getAmbientSoundInterval(); this.playAmbientSound(); }
    }
    public int getAmbientSoundInterval() { return 80; }
    public void playAmbientSound() { SoundEvent sound = this.getAmbientSound(); if (sound != null) this.playSound(sound, 1.0F, 1.0F); }
    protected SoundEvent getAmbientSound() { return null; }
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor p0, DifficultyInstance p1, MobSpawnType p2, SpawnGroupData p3) { return p3; }
    public void setPersistenceRequired() { this.persistenceRequired = true; }
    public boolean isPersistenceRequired() { return this.persistenceRequired; }
    public void checkDespawn() { }
    public boolean isNoAi() { return this.getMobFlag(MOB_FLAG_NO_AI); }
    public void setNoAi(boolean p0) { this.setMobFlag(MOB_FLAG_NO_AI, p0); }
    public void setAggressive(boolean p0) { this.setMobFlag(MOB_FLAG_AGGRESSIVE, p0); }
    public boolean isAggressive() { return this.getMobFlag(MOB_FLAG_AGGRESSIVE); }
    @Override
    public void addAdditionalSaveData(CompoundTag p0) {
        super.addAdditionalSaveData(p0);
        p0.putBoolean("PersistenceRequired", this.persistenceRequired);
        if (this.isNoAi()) p0.putBoolean("NoAI", true);
    }
    @Override
    public void readAdditionalSaveData(CompoundTag p0) {
        super.readAdditionalSaveData(p0);
        this.persistenceRequired = p0.getBoolean("PersistenceRequired");
        this.setNoAi(p0.getBoolean("NoAI"));
    }
    public boolean isWithinMeleeAttackRange(LivingEntity p0) { return this.getAttackBoundingBox().intersects(p0.getBoundingBox()); }
    protected AABB getAttackBoundingBox() { return this.getBoundingBox().inflate(DEFAULT_ATTACK_REACH, 0.0, DEFAULT_ATTACK_REACH); }
    @Override
    public boolean doHurtTarget(Entity p0) {
        float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
        DamageSource source = this.damageSources().mobAttack(this);
        boolean hurt = p0.hurt(source, damage);
        if (hurt) {
            float knockback = (float) this.getAttributeValue(Attributes.ATTACK_KNOCKBACK);
            if (knockback > 0.0F && p0 instanceof LivingEntity living) {
                living.knockback(knockback * 0.5F, Mth.sin(this.getYRot() * (float) (Math.PI / 180.0)), -Mth.cos(this.getYRot() * (float) (Math.PI / 180.0)));
                this.setDeltaMovement(this.getDeltaMovement().multiply(0.6, 1.0, 0.6));
            }
            this.setLastHurtMob(p0);
        }
        return hurt;
    }
}
