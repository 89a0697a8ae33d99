// Stand-in for net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    protected static final EntityDataAccessor<Byte> DATA_LIVING_ENTITY_FLAGS = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.BYTE);
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    protected static final int LIVING_ENTITY_FLAG_IS_USING = 1, LIVING_ENTITY_FLAG_OFF_HAND = 2;
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final ItemStack[] armorItems = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    public boolean swinging;
    public InteractionHand swingingArm;
    public int swingTime, hurtTime, hurtDuration, deathTime;
    public float xxa, yya, zza;
    public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;
    protected boolean jumping;
    protected boolean dead;
    protected float lastHurt;
    protected int noJumpDelay;
    private float speed;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    protected Player lastHurtByPlayer;
    protected int lastHurtByPlayerTime;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private DamageSource lastDamageSource;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().build());
        this.attributes.setOnUpdate(this::onAttributeUpdated);
        this.setHealth(this.getMaxHealth());
        this.setYRot((float) (Math.random() * 360.0));
        this.yHeadRot = this.getYRot();
        this.yBodyRot = this.getYRot();
    }
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
            .add(Attributes.ARMOR_TOUGHNESS).add(Attributes.MAX_ABSORPTION).add(Attributes.STEP_HEIGHT).add(Attributes.SCALE).add(Attributes.GRAVITY)
            .add(Attributes.SAFE_FALL_DISTANCE).add(Attributes.FALL_DAMAGE_MULTIPLIER).add(Attributes.JUMP_STRENGTH).add(Attributes.OXYGEN_BONUS)
            .add(Attributes.BURNING_TIME).add(Attributes.WATER_MOVEMENT_EFFICIENCY);
    }
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_LIVING_ENTITY_FLAGS, (byte) 0);
        builder.define(DATA_HEALTH_ID, 1.0F);
    }

    // attributes
    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public double getAttributeBaseValue(Holder<Attribute> attribute) { return attributes.getBaseValue(attribute); }
    protected void onAttributeUpdated(AttributeInstance instance) {
        Holder<Attribute> a = instance.getAttribute();
        if (a == null) return;
        if (a.is(Attributes.MAX_HEALTH)) { float max = getMaxHealth(); if (getHealth() > max) setHealth(max); }
        else if (a.is(Attributes.SCALE)) refreshDimensions();
    }
    public float getScale() { return attributes.hasAttribute(Attributes.SCALE) ? (float) Mth.clamp(getAttributeValue(Attributes.SCALE), 0.0625, 16.0) : 1.0F; }
    @Override public EntityDimensions getDimensions(Pose pose) { return getType().getDimensions().scale(getScale()); }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getArmorValue() { return attributes.hasAttribute(Attributes.ARMOR) ? Mth.floor(getAttributeValue(Attributes.ARMOR)) : 0; }

    // health and death
    public float getHealth() { return entityData.get(DATA_HEALTH_ID); }
    public void setHealth(float health) { entityData.set(DATA_HEALTH_ID, Mth.clamp(health, 0.0F, getMaxHealth())); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { float h = getHealth(); if (h > 0.0F) setHealth(h + amount); }
    public boolean isDeadOrDying() { return getHealth() <= 0.0F; }
    @Override public boolean isAlive() { return !isRemoved() && getHealth() > 0.0F; }
    public boolean isDead() { return dead; }
    public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }
    @Override protected void onBelowWorld() { hurt(damageSources().fellOutOfWorld(), 4.0F); }
    protected SoundEvent getDeathSound() { return null; }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected float getSoundVolume() { return 1.0F; }
    public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F; }
    protected void makeSound(SoundEvent sound) { if (sound != null) playSound(sound, getSoundVolume(), getVoicePitch()); }
    protected void playHurtSound(DamageSource source) { makeSound(getHurtSound(source)); }
    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        if (isRemoved() || dead) return;
        Entity killer = source.getEntity();
        dead = true;
        if (!level().isClientSide) {
            if (killer == null || !(level() instanceof net.minecraft.server.level.ServerLevel sl) || killer.killedEntity(sl, this)) dropAllDeathLoot(source);
        }
        setPose(Pose.DYING);
    }
    protected void dropAllDeathLoot(DamageSource source) { dropEquipment(); }
    protected void dropEquipment() { }
    protected void tickDeath() {
        ++deathTime;
        if (deathTime >= 20 && !level().isClientSide && !isRemoved()) remove(RemovalReason.KILLED);
    }
    public LivingEntity getKillCredit() { return lastHurtByPlayer != null ? lastHurtByPlayer : lastHurtByMob; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    // damage
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
        if (source.is(DamageTypeTags.IS_FIRE) && hasEffect(MobEffects.FIRE_RESISTANCE)) return false;
        if (amount < 0.0F) amount = 0.0F;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) return false;
        amount = event.getAmount();
        boolean blocked = false;
        if (amount > 0.0F && isDamageSourceBlocked(source)) { amount = 0.0F; blocked = true; }
        boolean fresh = true;
        if (invulnerableTime > 10.0F && !source.is(DamageTypeTags.BYPASSES_COOLDOWN)) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            fresh = false;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            actuallyHurt(source, amount);
            hurtDuration = 10;
            hurtTime = hurtDuration;
        }
        Entity attacker = source.getEntity();
        if (attacker != null) {
            if (attacker instanceof LivingEntity living && !source.is(DamageTypeTags.NO_ANGER)) setLastHurtByMob(living);
            if (attacker instanceof Player player) { lastHurtByPlayerTime = 100; lastHurtByPlayer = player; }
        }
        if (fresh) {
            if (!blocked || amount > 0.0F) markHurt();
            if (!source.is(DamageTypeTags.NO_KNOCKBACK)) {
                Vec3 from = source.getSourcePosition();
                if (from != null) knockback(0.4F, from.x - getX(), from.z - getZ());
            }
        }
        if (isDeadOrDying()) {
            if (fresh) makeSound(getDeathSound());
            die(source);
        } else if (fresh) playHurtSound(source);
        boolean hurt = !blocked || amount > 0.0F;
        if (hurt) lastDamageSource = source;
        return hurt;
    }
    protected void actuallyHurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || amount == 0.0F) return;
        setHealth(getHealth() - amount);
    }
    public boolean isDamageSourceBlocked(DamageSource source) {
        if (source.is(DamageTypeTags.BYPASSES_SHIELD) || !isBlocking()) return false;
        Vec3 from = source.getSourcePosition();
        if (from == null) return false;
        Vec3 view = calculateViewVector(0.0F, getYHeadRot());
        Vec3 to = position().subtract(from);
        to = new Vec3(to.x, 0.0, to.z).normalize();
        return to.dot(view) < 0.0;
    }
    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        double safe = attributes.hasAttribute(Attributes.SAFE_FALL_DISTANCE) ? getAttributeValue(Attributes.SAFE_FALL_DISTANCE) : 3.0;
        double mult = attributes.hasAttribute(Attributes.FALL_DAMAGE_MULTIPLIER) ? getAttributeValue(Attributes.FALL_DAMAGE_MULTIPLIER) : 1.0;
        int damage = Mth.floor(Math.ceil((fallDistance - safe) * multiplier * mult));
        if (damage > 0) { hurt(source, damage); return true; }
        return false;
    }
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - (attributes.hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? getAttributeValue(Attributes.KNOCKBACK_RESISTANCE) : 0.0);
        if (strength <= 0.0) return;
        hasImpulse = true;
        Vec3 dm = getDeltaMovement();
        while (x * x + z * z < 1.0E-5) { x = (Math.random() - Math.random()) * 0.01; z = (Math.random() - Math.random()) * 0.01; }
        Vec3 v = new Vec3(x, 0.0, z).normalize().scale(strength);
        setDeltaMovement(dm.x / 2.0 - v.x, onGround() ? Math.min(0.4, dm.y / 2.0 + strength) : dm.y, dm.z / 2.0 - v.z);
    }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public void setLastHurtByMob(LivingEntity mob) { lastHurtByMob = mob; lastHurtByMobTimestamp = tickCount; }
    public void setLastHurtByPlayer(Player player) { lastHurtByPlayer = player; lastHurtByPlayerTime = tickCount; }
    public LivingEntity getLastHurtMob() { return lastHurtMob; }
    public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }
    public void setLastHurtMob(Entity entity) { lastHurtMob = entity instanceof LivingEntity l ? l : null; lastHurtMobTimestamp = tickCount; }
    public boolean canAttack(LivingEntity target) { return !(target instanceof Player p && (p.isCreative() || p.isSpectator())) && target.canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable() && canBeSeenByAnyone(); }
    public boolean canBeSeenByAnyone() { return !isSpectator() && isAlive(); }
    public boolean doHurtTarget(Entity target) { setLastHurtMob(target); return false; }
    @Override public boolean isPickable() { return !isRemoved(); }
    @Override public boolean isPushable() { return isAlive() && !isSpectator(); }
    public boolean canBreatheUnderwater() { return false; }

    // effects
    private static Holder<MobEffect> key(Holder<MobEffect> effect) {
        return BuiltInRegistries.MOB_EFFECT.getKey(effect.value()) == null ? effect : BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.value());
    }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() { return activeEffects; }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(key(effect)); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(key(effect)); }
    public final boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }
    public boolean addEffect(MobEffectInstance instance, Entity source) {
        if (!canBeAffected(instance)) return false;
        Holder<MobEffect> k = key(instance.getEffect());
        MobEffectInstance old = activeEffects.get(k);
        boolean changed = false;
        if (old == null) {
            activeEffects.put(k, instance);
            onEffectAdded(instance, source);
            changed = true;
            instance.getEffect().value().onEffectAdded(this, instance.getAmplifier());
        } else if (old.update(instance)) {
            onEffectUpdated(old, true, source);
            changed = true;
        }
        instance.onEffectStarted(this);
        return changed;
    }
    public void forceAddEffect(MobEffectInstance instance, Entity source) {
        if (!canBeAffected(instance)) return;
        MobEffectInstance old = activeEffects.put(key(instance.getEffect()), instance);
        if (old == null) onEffectAdded(instance, source); else onEffectUpdated(instance, true, source);
    }
    public boolean canBeAffected(MobEffectInstance instance) { return true; }
    public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) { return activeEffects.remove(key(effect)); }
    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = removeEffectNoUpdate(effect);
        if (removed == null) return false;
        onEffectRemoved(removed);
        return true;
    }
    public boolean removeAllEffects() {
        if (level().isClientSide) return false;
        List<MobEffectInstance> removed = new ArrayList<>(activeEffects.values());
        activeEffects.clear();
        removed.forEach(this::onEffectRemoved);
        return !removed.isEmpty();
    }
    protected void onEffectAdded(MobEffectInstance instance, Entity source) {
        if (!level().isClientSide) instance.getEffect().value().addAttributeModifiers(attributes, instance.getAmplifier());
    }
    protected void onEffectUpdated(MobEffectInstance instance, boolean reapply, Entity source) {
        if (reapply && !level().isClientSide) {
            MobEffect effect = instance.getEffect().value();
            effect.removeAttributeModifiers(attributes);
            effect.addAttributeModifiers(attributes, instance.getAmplifier());
        }
    }
    protected void onEffectRemoved(MobEffectInstance instance) {
        if (!level().isClientSide) instance.getEffect().value().removeAttributeModifiers(attributes);
    }
    protected void tickEffects() {
        for (Holder<MobEffect> k : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(k);
            if (instance == null) continue;
            if (!instance.tick(this, () -> onEffectUpdated(instance, true, null))) {
                if (!level().isClientSide && activeEffects.get(k) == instance) { activeEffects.remove(k); onEffectRemoved(instance); }
            }
        }
    }

    // air
    protected int decreaseAirSupply(int air) {
        double bonus = attributes.hasAttribute(Attributes.OXYGEN_BONUS) ? getAttributeValue(Attributes.OXYGEN_BONUS) : 0.0;
        return bonus > 0.0 && random.nextDouble() >= 1.0 / (bonus + 1.0) ? air : air - 1;
    }
    protected int increaseAirSupply(int air) { return Math.min(air + 4, getMaxAirSupply()); }
    protected void breathe() {
        int air = getAirSupply();
        boolean underWater = isEyeInFluid(FluidTags.WATER);
        boolean canBreathe = !underWater || canBreatheUnderwater() || hasEffect(MobEffects.WATER_BREATHING) || this instanceof Player p && p.getAbilities().invulnerable;
        LivingBreatheEvent event = NeoForge.EVENT_BUS.post(new LivingBreatheEvent(this, canBreathe, air - decreaseAirSupply(air), increaseAirSupply(air) - air));
        if (event.canBreathe()) setAirSupply(Math.min(air + event.getRefillAirAmount(), getMaxAirSupply()));
        else setAirSupply(air - event.getConsumeAirAmount());
        if (getAirSupply() <= -20) {
            setAirSupply(0);
            hurt(damageSources().drown(), 2.0F);
        }
    }

    // ticking
    @Override
    public void baseTick() {
        super.baseTick();
        if (isAlive()) {
            if (!level().isClientSide && isInWall()) hurt(damageSources().inWall(), 1.0F);
            breathe();
        }
        if (hurtTime > 0) --hurtTime;
        if (invulnerableTime > 0) --invulnerableTime;
        if (isDeadOrDying()) tickDeath();
        if (lastHurtByPlayerTime > 0) --lastHurtByPlayerTime; else lastHurtByPlayer = null;
        if (lastHurtMob != null && !lastHurtMob.isAlive()) lastHurtMob = null;
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) setLastHurtByMob(null);
        tickEffects();
        yHeadRotO = yHeadRot;
        yBodyRotO = yBodyRot;
    }
    @Override
    public void tick() {
        super.tick();
        updatingUsingItem();
        if (!level().isClientSide) detectEquipmentUpdates();
        if (!isRemoved()) aiStep();
        updateSwingTime();
        if (!isRemoved() && getDeltaMovement().horizontalDistance() > 0.0025 && getYHeadRot() == yHeadRotO) yBodyRot = getYRot();
    }
    public void aiStep() {
        if (noJumpDelay > 0) --noJumpDelay;
        Vec3 dm = getDeltaMovement();
        setDeltaMovement(Math.abs(dm.x) < 0.003 ? 0.0 : dm.x, Math.abs(dm.y) < 0.003 ? 0.0 : dm.y, Math.abs(dm.z) < 0.003 ? 0.0 : dm.z);
        if (isImmobile()) { jumping = false; xxa = 0.0F; zza = 0.0F; }
        else if (!level().isClientSide) serverAiStep();
        if (jumping) {
            double fluid = isInLava() ? getFluidHeight(FluidTags.LAVA) : getFluidHeight(FluidTags.WATER);
            boolean inWater = isInWater() && fluid > 0.0;
            double threshold = getFluidJumpThreshold();
            if (inWater && (!onGround() || fluid > threshold)) setDeltaMovement(getDeltaMovement().add(0.0, 0.04, 0.0));
            else if (isInLava() && (!onGround() || fluid > threshold)) setDeltaMovement(getDeltaMovement().add(0.0, 0.04, 0.0));
            else if ((onGround() || inWater && fluid <= threshold) && noJumpDelay == 0) { jumpFromGround(); noJumpDelay = 10; }
        } else noJumpDelay = 0;
        xxa *= 0.98F;
        zza *= 0.98F;
        travel(new Vec3(xxa, yya, zza));
        pushEntities();
    }
    protected void serverAiStep() { }
    protected boolean isImmobile() { return isDeadOrDying(); }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    protected float getJumpPower() { return (float) (attributes.hasAttribute(Attributes.JUMP_STRENGTH) ? getAttributeValue(Attributes.JUMP_STRENGTH) : 0.42F); }
    public void jumpFromGround() {
        float power = getJumpPower();
        if (power <= 1.0E-5F) return;
        Vec3 dm = getDeltaMovement();
        setDeltaMovement(dm.x, Math.max(power, dm.y), dm.z);
        if (isSprinting()) { float f = getYRot() * (float) (Math.PI / 180.0); addDeltaMovement(new Vec3(-Mth.sin(f) * 0.2, 0.0, Mth.cos(f) * 0.2)); }
        hasImpulse = true;
    }
    @Override protected double getDefaultGravity() { return attributes.hasAttribute(Attributes.GRAVITY) ? getAttributeValue(Attributes.GRAVITY) : 0.08; }
    protected float getWaterSlowDown() { return 0.8F; }
    public float getFlyingSpeed() { return 0.02F; }
    private float getFrictionInfluencedSpeed(float friction) { return onGround() ? getSpeed() * (0.21600002F / (friction * friction * friction)) : getFlyingSpeed(); }
    public void moveRelative(float amount, Vec3 input) { setDeltaMovement(getDeltaMovement().add(getInputVector(input, amount, getYRot()))); }
    private static Vec3 getInputVector(Vec3 input, float amount, float yRot) {
        double d = input.lengthSqr();
        if (d < 1.0E-7) return Vec3.ZERO;
        Vec3 v = (d > 1.0 ? input.normalize() : input).scale(amount);
        float sin = Mth.sin(yRot * (float) (Math.PI / 180.0)), cos = Mth.cos(yRot * (float) (Math.PI / 180.0));
        return new Vec3(v.x * cos - v.z * sin, v.y, v.z * cos + v.x * sin);
    }
    protected void travel(Vec3 input) {
        double gravity = getGravity();
        if (isInWater()) {
            double y0 = getY();
            float drag = isSprinting() ? 0.9F : getWaterSlowDown(), speed = 0.02F;
            float efficiency = attributes.hasAttribute(Attributes.WATER_MOVEMENT_EFFICIENCY) ? (float) getAttributeValue(Attributes.WATER_MOVEMENT_EFFICIENCY) : 0.0F;
            if (!onGround()) efficiency *= 0.5F;
            if (efficiency > 0.0F) { drag += (0.54600006F - drag) * efficiency; speed += (getSpeed() - speed) * efficiency; }
            moveRelative(speed, input);
            move(MoverType.SELF, getDeltaMovement());
            setDeltaMovement(getDeltaMovement().multiply(drag, 0.8F, drag));
            Vec3 v = fluidFallingAdjusted(gravity, getDeltaMovement());
            setDeltaMovement(v);
            if (horizontalCollision && isFree(v.x, v.y + 0.6F - getY() + y0, v.z)) setDeltaMovement(v.x, 0.3F, v.z);
        } else if (isInLava()) {
            double y0 = getY();
            moveRelative(0.02F, input);
            move(MoverType.SELF, getDeltaMovement());
            if (getFluidHeight(FluidTags.LAVA) <= getFluidJumpThreshold()) setDeltaMovement(fluidFallingAdjusted(gravity, getDeltaMovement().multiply(0.5, 0.8F, 0.5)));
            else setDeltaMovement(getDeltaMovement().scale(0.5));
            if (gravity != 0.0) setDeltaMovement(getDeltaMovement().add(0.0, -gravity / 4.0, 0.0));
            Vec3 v = getDeltaMovement();
            if (horizontalCollision && isFree(v.x, v.y + 0.6F - getY() + y0, v.z)) setDeltaMovement(v.x, 0.3F, v.z);
        } else {
            BlockState below = level().getBlockState(getBlockPosBelowThatAffectsMyMovement());
            float friction = onGround() && below != null ? below.getBlock().getFriction() : 1.0F;
            float drag = onGround() ? friction * 0.91F : 0.91F;
            moveRelative(getFrictionInfluencedSpeed(friction), input);
            move(MoverType.SELF, getDeltaMovement());
            Vec3 v = getDeltaMovement();
            double vy = v.y - gravity;
            setDeltaMovement(v.x * drag, vy * 0.98F, v.z * drag);
        }
    }
    private Vec3 fluidFallingAdjusted(double gravity, Vec3 dm) {
        if (gravity == 0.0 || isSprinting()) return dm;
        boolean falling = dm.y <= 0.0;
        double y = falling && Math.abs(dm.y - 0.005) >= 0.003 && Math.abs(dm.y - gravity / 16.0) < 0.003 ? -0.003 : dm.y - gravity / 16.0;
        return new Vec3(dm.x, y, dm.z);
    }
    private boolean isFree(double dx, double dy, double dz) {
        AABB box = getBoundingBox().move(dx, dy, dz);
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX - 1.0E-7, box.maxY - 1.0E-7, box.maxZ - 1.0E-7))) {
            BlockState s = level().getBlockState(p);
            if (s != null && !s.getCollisionShape(level(), p).isEmpty() || level().getFluidState(p) != null && !level().getFluidState(p).isEmpty()) return false;
        }
        return true;
    }
    protected void pushEntities() {
        if (level().isClientSide) return;
        List<LivingEntity> others = level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e != this && e.isPushable());
        if (others != null) for (LivingEntity other : others) doPush(other);
    }
    protected void doPush(Entity other) { other.push(this); }

    // rotation
    @Override public float getYHeadRot() { return yHeadRot; }
    @Override public void setYHeadRot(float rot) { yHeadRot = rot; }
    @Override public void setYBodyRot(float rot) { yBodyRot = rot; }
    @Override public float getVisualRotationYInDegrees() { return yBodyRot; }

    // hands and items
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot.getType() == EquipmentSlot.Type.HAND ? handItems[slot.getIndex()] : slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR ? armorItems[slot.getIndex()] : ItemStack.EMPTY; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot.getType() == EquipmentSlot.Type.HAND) handItems[slot.getIndex()] = stack;
        else if (slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) armorItems[slot.getIndex()] = stack;
    }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getItemBySlot(EquipmentSlot.MAINHAND) : getItemBySlot(EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public boolean isHolding(Item item) { return isHolding(s -> s.is(item)); }
    public boolean isHolding(Predicate<ItemStack> test) { return test.test(getMainHandItem()) || test.test(getOffhandItem()); }
    public void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.EMPTY), now = getItemBySlot(slot);
            if (ItemStack.matches(old, now)) continue;
            if (!old.isEmpty()) old.getAttributeModifiers().forEach(slot, (attribute, modifier) -> { AttributeInstance i = attributes.getInstance(attribute); if (i != null) i.removeModifier(modifier.id()); });
            if (!now.isEmpty()) now.getAttributeModifiers().forEach(slot, (attribute, modifier) -> { AttributeInstance i = attributes.getInstance(attribute); if (i != null) { i.removeModifier(modifier.id()); i.addTransientModifier(modifier); } });
            lastEquipment.put(slot, now.copy());
        }
    }
    public void swing(InteractionHand hand) {
        if (!swinging || swingTime >= getCurrentSwingDuration() / 2 || swingTime < 0) { swingTime = -1; swinging = true; swingingArm = hand; }
    }
    protected int getCurrentSwingDuration() { return 6; }
    protected void updateSwingTime() {
        if (swinging) { if (++swingTime >= getCurrentSwingDuration()) { swingTime = 0; swinging = false; } }
        else swingTime = 0;
    }

    // item use
    protected void setLivingEntityFlag(int flag, boolean set) { byte b = entityData.get(DATA_LIVING_ENTITY_FLAGS); entityData.set(DATA_LIVING_ENTITY_FLAGS, (byte) (set ? b | flag : b & ~flag)); }
    public boolean isUsingItem() { return (entityData.get(DATA_LIVING_ENTITY_FLAGS) & LIVING_ENTITY_FLAG_IS_USING) != 0; }
    public InteractionHand getUsedItemHand() { return (entityData.get(DATA_LIVING_ENTITY_FLAGS) & LIVING_ENTITY_FLAG_OFF_HAND) != 0 ? otherHand() : InteractionHand.MAIN_HAND; }
    private static InteractionHand otherHand() { InteractionHand[] v = InteractionHand.values(); return v.length > 1 ? v[1] : v[0]; }
    public ItemStack getUseItem() { return useItem; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public int getTicksUsingItem() { return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0; }
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        useItemRemaining = stack.getUseDuration(this);
        if (!level().isClientSide) { setLivingEntityFlag(LIVING_ENTITY_FLAG_IS_USING, true); setLivingEntityFlag(LIVING_ENTITY_FLAG_OFF_HAND, hand != InteractionHand.MAIN_HAND); }
    }
    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        ItemStack inHand = getItemInHand(getUsedItemHand());
        if (ItemStack.isSameItem(inHand, useItem)) { useItem = inHand; updateUsingItem(useItem); }
        else stopUsingItem();
    }
    protected void updateUsingItem(ItemStack stack) {
        if (!stack.isEmpty() && --useItemRemaining <= 0 && !level().isClientSide) completeUsingItem();
    }
    protected void completeUsingItem() {
        if (level().isClientSide && !isUsingItem()) return;
        InteractionHand hand = getUsedItemHand();
        if (useItem != getItemInHand(hand)) { releaseUsingItem(); return; }
        if (!useItem.isEmpty() && isUsingItem()) {
            ItemStack result = useItem.finishUsingItem(level(), this);
            if (result != useItem) setItemInHand(hand, result);
            stopUsingItem();
        }
    }
    public void releaseUsingItem() { stopUsingItem(); }
    public void stopUsingItem() {
        if (!level().isClientSide) setLivingEntityFlag(LIVING_ENTITY_FLAG_IS_USING, false);
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }
    public boolean isBlocking() {
        if (!isUsingItem() || useItem.isEmpty()) return false;
        return useItem.getUseAnimation() == UseAnim.BLOCK && useItem.getUseDuration(this) - useItemRemaining >= 5;
    }

    // sight and teleport
    public boolean hasLineOfSight(Entity other) {
        if (other.level() != level()) return false;
        Vec3 from = getEyePosition(), to = other.getEyePosition();
        if (to.distanceTo(from) > 128.0) return false;
        return clearLine(from, to);
    }
    protected boolean clearLine(Vec3 from, Vec3 to) {
        Vec3 d = to.subtract(from);
        int steps = Math.max(1, (int) Math.ceil(d.length() * 8.0));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.add(d.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            if (pos.equals(last)) continue;
            last = pos;
            BlockState state = level().getBlockState(pos);
            if (state != null && !state.getCollisionShape(level(), pos).isEmpty()) return false;
        }
        return true;
    }
    public boolean randomTeleport(double x, double y, double z, boolean broadcast) {
        double ox = getX(), oy = getY(), oz = getZ();
        BlockPos pos = BlockPos.containing(x, y, z);
        boolean found = false;
        while (!found && pos.getY() > level().getMinBuildHeight()) {
            BlockPos below = pos.below();
            BlockState state = level().getBlockState(below);
            if (state != null && !state.getCollisionShape(level(), below).isEmpty()) found = true;
            else pos = below;
        }
        if (!found) return false;
        teleportTo(x, pos.getY(), z);
        if (!isFree(0.0, 0.0, 0.0)) { teleportTo(ox, oy, oz); return false; }
        return true;
    }

    // save and load
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", getHealth());
        tag.putShort("HurtTime", (short) hurtTime);
        tag.putInt("HurtByTimestamp", lastHurtByMobTimestamp);
        tag.putShort("DeathTime", (short) deathTime);
        tag.put("attributes", attributes.save());
        if (!activeEffects.isEmpty()) {
            ListTag list = new ListTag();
            for (MobEffectInstance i : activeEffects.values()) list.add(i.save());
            tag.put("active_effects", list);
        }
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("attributes")) attributes.load(tag.getList("attributes", 10));
        if (tag.contains("active_effects")) {
            for (Tag t : tag.getList("active_effects", 10)) {
                MobEffectInstance i = MobEffectInstance.load((CompoundTag) t);
                if (i != null) activeEffects.put(key(i.getEffect()), i);
            }
        }
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
        hurtTime = tag.getShort("HurtTime");
        deathTime = tag.getShort("DeathTime");
        lastHurtByMobTimestamp = tag.getInt("HurtByTimestamp");
    }
}
