// Stand-in for net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    public boolean swinging;
    public int swingTime, deathTime;
    public float zza, yBodyRot, yHeadRot;
    protected boolean jumping;
    private int noJumpDelay, useItemRemaining, lastHurtByMobTimestamp;
    private float lastHurt, speed;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().build());
        setHealth(getMaxHealth());
        setYRot(yBodyRot = yHeadRot = random.nextFloat() * 360.0F);
    }
    public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_HEALTH_ID, 1.0F); }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    /**
     * Always 1 in this stub, unlike Minecraft, where the scale attribute and baby size change it,
     * so dimensions here are never scaled.
     */
    public float getScale() { return 1.0F; }
    @Override public EntityDimensions getDimensions() { return getType().getDimensions().scale(getScale()); }
    public void setSpeed(float speed) { this.speed = speed; }

    public float getHealth() { return entityData.get(DATA_HEALTH_ID); }
    public void setHealth(float health) { entityData.set(DATA_HEALTH_ID, Mth.clamp(health, 0.0F, getMaxHealth())); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float amount) { if (getHealth() > 0.0F) setHealth(getHealth() + amount); }
    public boolean isDeadOrDying() { return getHealth() <= 0.0F; }
    @Override public boolean isAlive() { return !isRemoved() && getHealth() > 0.0F; }
    @Override public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }
    /**
     * No sound in this stub, unlike Minecraft, whose living entities return the generic death
     * sound, so the death sound in hurt plays only for subclasses that override this.
     */
    protected SoundEvent getDeathSound() { return null; }
    /**
     * Empty in this stub, unlike Minecraft, where dying drops loot and experience, credits the
     * killer and marks the entity dead.
     */
    public void die(DamageSource source) { }

    // Vanilla's order: invulnerability, the incoming-damage event, shield, the 10-tick hurt cooldown, revenge target, knockback, death.
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, Math.max(amount, 0.0F)));
        if (event.isCanceled()) return false;
        amount = event.getAmount();
        boolean blocked = amount > 0.0F && isDamageSourceBlocked(source), fresh = invulnerableTime <= 10;
        if (blocked) amount = 0.0F;
        if (!fresh && amount <= lastHurt) return false;
        // Health drops by the raw amount, unlike Minecraft, which first takes off armor,
        // resistance and absorption.
        setHealth(getHealth() - (fresh ? amount : amount - lastHurt));
        lastHurt = amount;
        if (fresh) invulnerableTime = 20;
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        Entity direct = source.getDirectEntity();
        if (fresh && direct != null) knockback(0.4, direct.getX() - getX(), direct.getZ() - getZ());
        if (isDeadOrDying()) {
            SoundEvent death = getDeathSound();
            if (death != null && fresh) playSound(death, 1.0F, (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F);
            NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
            die(source);
        }
        return !blocked;
    }
    /**
     * The three-block allowance is fixed here, unlike Minecraft, where jump boost and the safe
     * fall distance attribute change it and a fall sound plays.
     */
    @Override public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { int d = (int) Math.ceil((fallDistance - 3.0F) * multiplier); return d > 0 && hurt(source, d); }
    public boolean isDamageSourceBlocked(DamageSource source) {
        Entity direct = source.getDirectEntity();
        if (!isBlocking() || direct == null || source.is(DamageTypeTags.BYPASSES_SHIELD)) return false;
        Vec3 to = position().subtract(direct.position());
        return new Vec3(to.x, 0.0, to.z).normalize().dot(calculateViewVector(0.0F, getYHeadRot())) < 0.0;
    }
    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0.0 || x * x + z * z < 1.0E-5) return;
        Vec3 dm = getDeltaMovement(), v = new Vec3(x, 0.0, z).normalize().scale(strength);
        setDeltaMovement(dm.x / 2.0 - v.x, onGround() ? Math.min(0.4, dm.y / 2.0 + strength) : dm.y, dm.z / 2.0 - v.z);
    }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public void setLastHurtByMob(LivingEntity mob) { lastHurtByMob = mob; lastHurtByMobTimestamp = tickCount; }
    public boolean canAttack(LivingEntity target) { return target.canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable() && !isSpectator() && isAlive(); }
    public boolean doHurtTarget(Entity target) { return false; }
    @Override public boolean isPickable() { return !isRemoved(); }
    public boolean canBreatheUnderwater() { return false; }

    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
    public final boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }
    public boolean addEffect(MobEffectInstance instance, Entity source) {
        if (!canBeAffected(instance)) return false;
        MobEffectInstance old = activeEffects.get(instance.getEffect().value());
        if (old != null && !old.update(instance)) return false;
        forceAddEffect(old != null ? old : instance, source);
        return true;
    }
    public void forceAddEffect(MobEffectInstance instance, Entity source) {
        MobEffect effect = instance.getEffect().value();
        activeEffects.put(effect, instance);
        effect.removeAttributeModifiers(attributes);
        effect.addAttributeModifiers(attributes, instance.getAmplifier());
    }
    /**
     * Accepts every effect in this stub, unlike Minecraft, which refuses some effects for some
     * entity types.
     */
    public boolean canBeAffected(MobEffectInstance instance) { return true; }
    public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) { effect.value().removeAttributeModifiers(attributes); return activeEffects.remove(effect.value()); }

    protected void breathe() {
        int air = getAirSupply();
        boolean canBreathe = !isEyeInFluid(FluidTags.WATER) || canBreatheUnderwater() || this instanceof Player p && p.getAbilities().invulnerable;
        LivingBreatheEvent event = NeoForge.EVENT_BUS.post(new LivingBreatheEvent(this, canBreathe, 1, 4));
        setAirSupply(event.canBreathe() ? Math.min(air + event.getRefillAirAmount(), 300) : air - event.getConsumeAirAmount());
        if (getAirSupply() <= -20) { setAirSupply(0); hurt(damageSources().drown(), 2.0F); }
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (isAlive()) breathe();
        if (invulnerableTime > 0) --invulnerableTime;
        if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide) setRemoved(RemovalReason.KILLED);
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) setLastHurtByMob(null);
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
            if (!instance.tick(this) && !level().isClientSide && activeEffects.get(instance.getEffect().value()) == instance) removeEffectNoUpdate(instance.getEffect());
    }
    @Override
    public void tick() {
        super.tick();
        updatingUsingItem();
        if (!level().isClientSide) detectEquipmentUpdates();
        if (!isRemoved()) aiStep();
        if (swinging && ++swingTime >= 6) swinging = false;
        if (!swinging) swingTime = 0;
        if (getDeltaMovement().horizontalDistance() > 0.0025) yBodyRot = getYRot();
    }
    public void aiStep() {
        if (noJumpDelay > 0) --noJumpDelay;
        Vec3 dm = getDeltaMovement();
        setDeltaMovement(Math.abs(dm.x) < 0.003 ? 0.0 : dm.x, Math.abs(dm.y) < 0.003 ? 0.0 : dm.y, Math.abs(dm.z) < 0.003 ? 0.0 : dm.z);
        if (isDeadOrDying()) { jumping = false; zza = 0.0F; }
        else if (!level().isClientSide) serverAiStep();
        double fluid = getFluidHeight(isInLava() ? FluidTags.LAVA : FluidTags.WATER);
        if (!jumping) noJumpDelay = 0;
        else if (fluid > 0.0 && (!onGround() || fluid > (getEyeHeight() < 0.4 ? 0.0 : 0.4))) push(0.0, 0.04, 0.0);
        else if (onGround() && noJumpDelay == 0) { jumpFromGround(); noJumpDelay = 10; }
        zza *= 0.98F;
        travel(new Vec3(0.0, 0.0, zza));
    }
    protected void serverAiStep() { }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public void jumpFromGround() { Vec3 dm = getDeltaMovement(); setDeltaMovement(dm.x, Math.max(0.42F, dm.y), dm.z); }
    @Override protected double getDefaultGravity() { return 0.08; }
    private void moveRelative(float amount, Vec3 input) {
        double forward = Mth.clamp(input.z, -1.0, 1.0) * amount;
        float r = getYRot() * ((float) Math.PI / 180.0F);
        setDeltaMovement(getDeltaMovement().add(-Mth.sin(r) * forward, 0.0, Mth.cos(r) * forward));
    }
    // Swims in water and lava (climbing out at a ledge), walks with block friction on the ground, glides in the air.
    protected void travel(Vec3 input) {
        double gravity = getGravity();
        if (isInWater() || isInLava()) {
            double y0 = getY(), drag = isInWater() ? 0.8 : 0.5;
            moveRelative(0.02F, input);
            move(MoverType.SELF, getDeltaMovement());
            Vec3 v = getDeltaMovement().multiply(drag, 0.8, drag);
            v = new Vec3(v.x, v.y - gravity / (isInWater() ? 16.0 : 4.0), v.z);
            setDeltaMovement(horizontalCollision && isFree(getBoundingBox().move(v.x, v.y + 0.6 - getY() + y0, v.z)) ? new Vec3(v.x, 0.3, v.z) : v);
        } else {
            float friction = onGround() ? level().getBlockState(getBlockPosBelowThatAffectsMyMovement()).getBlock().getFriction() : 1.0F, drag = friction * 0.91F;
            moveRelative(onGround() ? speed * (0.21600002F / (friction * friction * friction)) : 0.02F, input);
            move(MoverType.SELF, getDeltaMovement());
            Vec3 v = getDeltaMovement();
            setDeltaMovement(v.x * drag, (v.y - gravity) * 0.98, v.z * drag);
        }
    }
    private boolean isFree(AABB box) {
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX - 1.0E-7, box.maxY - 1.0E-7, box.maxZ - 1.0E-7)))
            if (!level().getBlockState(p).getCollisionShape(level(), p).isEmpty() || !level().getFluidState(p).isEmpty()) return false;
        return true;
    }
    @Override public float getYHeadRot() { return yHeadRot; }
    @Override public void setYHeadRot(float rot) { yHeadRot = rot; }
    @Override public void setYBodyRot(float rot) { yBodyRot = rot; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return handItems[slot.ordinal()]; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { handItems[slot.ordinal()] = stack; }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public boolean isHolding(Item item) { return getMainHandItem().is(item) || getItemBySlot(EquipmentSlot.OFFHAND).is(item); }
    // Held items' attribute modifiers follow what is in hand.
    protected void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.EMPTY), now = getItemBySlot(slot);
            if (ItemStack.matches(old, now)) continue;
            old.getAttributeModifiers().forEach(slot, (attribute, modifier) -> { AttributeInstance i = getAttribute(attribute); if (i != null) i.removeModifier(modifier.id()); });
            now.getAttributeModifiers().forEach(slot, (attribute, modifier) -> { AttributeInstance i = getAttribute(attribute); if (i != null) i.addOrUpdateTransientModifier(modifier); });
            lastEquipment.put(slot, now.copy());
        }
    }
    /**
     * The hand argument is ignored, unlike Minecraft, which records which arm is swinging.
     */
    public void swing(InteractionHand hand) { if (!swinging || swingTime >= 3 || swingTime < 0) { swingTime = -1; swinging = true; } }

    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getUseDuration(this);
    }
    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        if (!ItemStack.isSameItem(getItemInHand(usedHand), useItem)) { stopUsingItem(); return; }
        useItem = getItemInHand(usedHand);
        if (--useItemRemaining > 0 || level().isClientSide) return;
        ItemStack result = useItem.finishUsingItem(level(), this);
        if (result != useItem) setItemInHand(usedHand, result);
        stopUsingItem();
    }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }
    public boolean isBlocking() { return isUsingItem() && useItem.getUseAnimation() == UseAnim.BLOCK && useItem.getUseDuration(this) - useItemRemaining >= 5; }

    // Eye to eye, blocked by any block with a collision shape.
    public boolean hasLineOfSight(Entity other) {
        Vec3 from = getEyePosition(), d = other.getEyePosition().subtract(from);
        if (other.level() != level() || d.length() > 128.0) return false;
        int steps = Math.max(1, (int) Math.ceil(d.length() * 8.0));
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = BlockPos.containing(from.add(d.scale((double) i / steps)));
            if (!level().getBlockState(pos).getCollisionShape(level(), pos).isEmpty()) return false;
        }
        return true;
    }
    // Drops to the first solid block below (x, y, z); stays put if there is none or the spot is not free.
    public boolean randomTeleport(double x, double y, double z, boolean broadcast) {
        // The broadcast flag is ignored, unlike Minecraft, which sends the teleport particle event
        // when it is true.
        BlockPos pos = BlockPos.containing(x, y, z);
        while (pos.getY() > level().getMinBuildHeight() && level().getBlockState(pos.below()).getCollisionShape(level(), pos.below()).isEmpty()) pos = pos.below();
        if (pos.getY() <= level().getMinBuildHeight()) return false;
        AABB box = getBoundingBox().move(x - getX(), pos.getY() - getY(), z - getZ());
        if (!isFree(box)) return false;
        moveTo(x, pos.getY(), z, getYRot(), getXRot());
        return true;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", getHealth());
        tag.put("attributes", attributes.save());
        if (activeEffects.isEmpty()) return;
        ListTag list = new ListTag();
        for (MobEffectInstance i : activeEffects.values()) list.add(i.save());
        tag.put("active_effects", list);
    }
    /**
     * Effects written under active_effects are not read back, unlike Minecraft, which restores
     * them, so a loaded entity starts with no effects.
     */
    @Override protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("attributes")) attributes.load(tag.getList("attributes", Tag.TAG_COMPOUND));
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
    }
}
