// Stand-in for net.minecraft.world.entity.projectile.ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    private ItemStack item = ItemStack.EMPTY;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> p0, LivingEntity p1, Level p2) { super(p0, p1, p2); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> p0, Level p1) { super(p0, p1); }
    protected abstract Item getDefaultItem();
    public void setItem(ItemStack stack) { this.item = stack.copy(); }
    @Override public ItemStack getItem() { return this.item.isEmpty() ? new ItemStack(this.getDefaultItem()) : this.item; }
    @Override
    protected void addAdditionalSaveData(CompoundTag p0) {
        super.addAdditionalSaveData(p0);
        if (!this.item.isEmpty()) p0.put("Item", this.item.save(null));
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag p0) {
        super.readAdditionalSaveData(p0);
        if (p0.contains("Item")) this.setItem(ItemStack.parse(null, p0.getCompound("Item")).orElse(ItemStack.EMPTY));
    }
}
