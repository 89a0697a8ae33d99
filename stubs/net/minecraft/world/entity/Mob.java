// Stand-in for net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Byte> DATA_MOB_FLAGS_ID = SynchedEntityData.defineId(Mob.class, EntityDataSerializers.BYTE);
    private static final int FLAG_NO_AI = 1, FLAG_AGGRESSIVE = 4;
    public final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected int xpReward, ambientSoundTime;
    private final LookControl lookControl = new LookControl(this);
    private final MoveControl moveControl = new MoveControl(this);
    private final JumpControl jumpControl = new JumpControl(this);
    private final PathNavigation navigation;
    private final Sensing sensing = new Sensing(this);
    private LivingEntity target;
    private boolean persistenceRequired;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = createNavigation(level);
        if (!level.isClientSide) registerGoals();
    }
    protected void registerGoals() { }
    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK); }
    protected PathNavigation createNavigation(Level level) { return new PathNavigation(this, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(DATA_MOB_FLAGS_ID, (byte) 0); }
    private boolean getMobFlag(int flag) { return (entityData.get(DATA_MOB_FLAGS_ID) & flag) != 0; }
    private void setMobFlag(int flag, boolean on) { byte b = entityData.get(DATA_MOB_FLAGS_ID); entityData.set(DATA_MOB_FLAGS_ID, (byte) (on ? b | flag : b & ~flag)); }
    public LookControl getLookControl() { return lookControl; }
    public MoveControl getMoveControl() { return moveControl; }
    public JumpControl getJumpControl() { return jumpControl; }
    public PathNavigation getNavigation() { return navigation; }
    public Sensing getSensing() { return sensing; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    @Override public void setSpeed(float speed) { super.setSpeed(speed); zza = speed; }
    // As vanilla: the selectors choose goals every other tick, running goals that ask for it tick every tick.
    @Override
    protected void serverAiStep() {
        if (isNoAi()) return;
        sensing.tick();
        boolean full = (tickCount + getId()) % 2 == 0 || tickCount <= 1;
        targetSelector.tick(full);
        goalSelector.tick(full);
        navigation.tick();
        moveControl.tick();
        lookControl.tick();
        jumpControl.tick();
    }
    @Override
    public void baseTick() {
        super.baseTick();
        if (isAlive() && !level().isClientSide && random.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            SoundEvent sound = getAmbientSound();
            // Volume and pitch are fixed at 1, unlike Minecraft, which varies the pitch of a mob's
            // voice.
            if (sound != null) playSound(sound, 1.0F, 1.0F);
        }
    }
    protected SoundEvent getAmbientSound() { return null; }
    /**
     * Returns the data unchanged, unlike Minecraft, which also adds a random follow-range bonus
     * and may make the mob left-handed.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data) { return data; }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean isNoAi() { return getMobFlag(FLAG_NO_AI); }
    public void setAggressive(boolean aggressive) { setMobFlag(FLAG_AGGRESSIVE, aggressive); }
    public boolean isAggressive() { return getMobFlag(FLAG_AGGRESSIVE); }
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
        if (isNoAi()) tag.putBoolean("NoAI", true);
    }
    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        persistenceRequired = tag.getBoolean("PersistenceRequired");
        setMobFlag(FLAG_NO_AI, tag.getBoolean("NoAI"));
    }
    public boolean isWithinMeleeAttackRange(LivingEntity target) { return getAttackBoundingBox().intersects(target.getBoundingBox()); }
    protected AABB getAttackBoundingBox() { double reach = Math.sqrt(2.04F) - 0.6F; return getBoundingBox().inflate(reach, 0.0, reach); }
    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hurt = target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
        float knockback = (float) getAttributeValue(Attributes.ATTACK_KNOCKBACK);
        if (hurt && knockback > 0.0F && target instanceof LivingEntity living) {
            float r = getYRot() * ((float) Math.PI / 180.0F);
            living.knockback(knockback * 0.5F, Mth.sin(r), -Mth.cos(r));
            setDeltaMovement(getDeltaMovement().multiply(0.6, 1.0, 0.6));
        }
        return hurt;
    }
}
