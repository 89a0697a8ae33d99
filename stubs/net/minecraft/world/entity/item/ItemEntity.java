// Stand-in for net.minecraft.world.entity.item.ItemEntity.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
    private static final int INFINITE_PICKUP_DELAY = 32767, INFINITE_LIFETIME = -32768;
    private int age;
    private int pickupDelay;
    private int health = 5;
    private UUID target;
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); setYRot(random.nextFloat() * 360.0F); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1);
    }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(dx, dy, dz);
        setItem(stack);
    }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_ITEM, ItemStack.EMPTY); }
    @Override protected double getDefaultGravity() { return 0.04; }
    public ItemStack getItem() { return entityData.get(DATA_ITEM); }
    public void setItem(ItemStack stack) { entityData.set(DATA_ITEM, stack, true); }
    @Override public Component getName() { return hasCustomName() ? getCustomName() : Component.translatable("item." + String.valueOf(net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(getItem().getItem())).replace(':', '.')); }
    @Override public boolean isAttackable() { return false; }
    public int getAge() { return age; }
    public void setPickUpDelay(int delay) { pickupDelay = delay; }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }
    public void setNoPickUpDelay() { pickupDelay = 0; }
    public void setNeverPickUp() { pickupDelay = INFINITE_PICKUP_DELAY; }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    public void setUnlimitedLifetime() { age = INFINITE_LIFETIME; }
    public void setExtendedLifetime() { age = -6000; }
    public void makeFakeItem() { setNeverPickUp(); age = lifespan - 1; }
    public void setTarget(UUID target) { this.target = target; }

    @Override
    public void tick() {
        if (getItem().isEmpty()) { discard(); return; }
        super.tick();
        if (pickupDelay > 0 && pickupDelay != INFINITE_PICKUP_DELAY) --pickupDelay;
        Vec3 dm = getDeltaMovement();
        if (isInWater() && getFluidHeight(FluidTags.WATER) > 0.1) setDeltaMovement(dm.x * 0.99, dm.y + (dm.y < 0.06 ? 5.0E-4 : 0.0), dm.z * 0.99);
        else if (isInLava() && getFluidHeight(FluidTags.LAVA) > 0.1) setDeltaMovement(dm.x * 0.95, dm.y + (dm.y < 0.06 ? 5.0E-4 : 0.0), dm.z * 0.95);
        else applyGravity();
        dm = getDeltaMovement();
        if (!onGround() || dm.x * dm.x + dm.z * dm.z > 1.0E-5 || (tickCount + getId()) % 4 == 0) {
            move(MoverType.SELF, getDeltaMovement());
            float f = 0.98F;
            if (onGround()) { BlockState below = level().getBlockState(getBlockPosBelowThatAffectsMyMovement()); f = (below == null ? 0.6F : below.getBlock().getFriction()) * 0.98F; }
            setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
            if (onGround() && getDeltaMovement().y < 0.0) setDeltaMovement(getDeltaMovement().multiply(1.0, -0.5, 1.0));
        }
        if (age != INFINITE_LIFETIME) ++age;
        if (!level().isClientSide && age >= lifespan) discard();
    }
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) return false;
        if (!level().isClientSide) {
            markHurt();
            health = (int) (health - amount);
            if (health <= 0) discard();
        }
        return true;
    }
    public void playerTouch(Player player) {
        if (level().isClientSide) return;
        ItemStack stack = getItem();
        int count = stack.getCount();
        if (pickupDelay == 0 && (target == null || target.equals(player.getUUID())) && player.getInventory().add(stack)) {
            if (stack.isEmpty()) discard();
            else if (stack.getCount() != count) setItem(stack);
        }
    }
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putShort("Health", (short) health);
        tag.putShort("Age", (short) age);
        tag.putShort("PickupDelay", (short) pickupDelay);
        tag.putInt("Lifespan", lifespan);
        if (target != null) tag.putUUID("Owner", target);
        if (!getItem().isEmpty()) tag.put("Item", getItem().save(null));
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Health")) health = tag.getShort("Health");
        if (tag.contains("Age")) age = tag.getShort("Age");
        if (tag.contains("PickupDelay")) pickupDelay = tag.getShort("PickupDelay");
        if (tag.contains("Lifespan")) lifespan = tag.getInt("Lifespan");
        if (tag.hasUUID("Owner")) target = tag.getUUID("Owner");
        if (tag.contains("Item")) setItem(ItemStack.parseOptional(null, tag.getCompound("Item")));
        if (getItem().isEmpty()) discard();
    }
}
