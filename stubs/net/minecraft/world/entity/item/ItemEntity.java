// Stand-in for net.minecraft.world.entity.item.ItemEntity: a dropped stack that falls, floats, slides and despawns after 6000 ticks.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ItemEntity extends Entity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
    private int age, health = 5;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1);
        setItem(stack);
    }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_ITEM, ItemStack.EMPTY); }
    @Override protected double getDefaultGravity() { return 0.04; }
    public ItemStack getItem() { return entityData.get(DATA_ITEM); }
    public void setItem(ItemStack stack) { entityData.set(DATA_ITEM, stack); }
    @Override
    public void tick() {
        if (getItem().isEmpty()) { discard(); return; }
        super.tick();
        Vec3 dm = getDeltaMovement();
        // Lava damps items the same as water here, while Minecraft damps them harder (0.95) in
        // lava.
        if (isInWater() || isInLava()) setDeltaMovement(dm.x * 0.99, dm.y + (dm.y < 0.06 ? 5.0E-4 : 0.0), dm.z * 0.99);
        else applyGravity();
        move(MoverType.SELF, getDeltaMovement());
        float f = onGround() ? level().getBlockState(getBlockPosBelowThatAffectsMyMovement()).getBlock().getFriction() * 0.98F : 0.98F;
        setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
        if (onGround() && getDeltaMovement().y < 0.0) setDeltaMovement(getDeltaMovement().multiply(1.0, -0.5, 1.0));
        if (!level().isClientSide && ++age >= 6000) discard();
    }
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) return false;
        if (!level().isClientSide && (health -= (int) amount) <= 0) discard();
        return true;
    }
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putShort("Health", (short) health);
        tag.putShort("Age", (short) age);
        if (!getItem().isEmpty()) tag.put("Item", getItem().save(null));
    }
    /**
     * Only the stack is read back here, so health and age restart at 5 and 0 after loading, unlike
     * Minecraft, which reads both.
     */
    @Override protected void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Item")) setItem(ItemStack.parseOptional(null, tag.getCompound("Item"))); }
}
