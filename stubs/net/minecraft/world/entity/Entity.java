// Stand-in for net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;

public class Entity implements SyncedDataHolder {
    protected final RandomSource random = null;
    public int tickCount;
    protected final SynchedEntityData entityData = null;
    public Entity(EntityType<?> p0, Level p1) {  }
    public boolean isSpectator() { return false; }
    public void discard() { }
    protected void defineSynchedData(SynchedEntityData.Builder p0) { }
    public int getId() { return 0; }
    public void refreshDimensions() { }
    public void tick() { }
    public void move(MoverType p0, Vec3 p1) { }
    protected BlockPos getBlockPosBelowThatAffectsMyMovement() { return null; }
    public BlockPos getOnPos() { return null; }
    public void playSound(SoundEvent p0, float p1, float p2) { }
    public boolean isNoGravity() { return false; }
    public void setNoGravity(boolean p0) { }
    public boolean isInWater() { return false; }
    public boolean isInWaterRainOrBubble() { return false; }
    public boolean isEyeInFluid(TagKey<Fluid> p0) { return false; }
    public boolean isInLava() { return false; }
    public void moveTo(double p0, double p1, double p2, float p3, float p4) { }
    public void moveTo(BlockPos p0, float p1, float p2) { }
    public double distanceToSqr(double p0, double p1, double p2) { return 0.0; }
    public double distanceToSqr(Entity p0) { return 0.0; }
    public double distanceToSqr(Vec3 p0) { return 0.0; }
    public void push(double p0, double p1, double p2) { }
    public boolean hurt(DamageSource p0, float p1) { return false; }
    public Vec3 getLookAngle() { return null; }
    public final Vec3 getEyePosition() { return null; }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    protected void readAdditionalSaveData(CompoundTag p0) { }
    protected void addAdditionalSaveData(CompoundTag p0) { }
    public boolean isAlive() { return false; }
    public boolean isInvulnerableTo(DamageSource p0) { return false; }
    public boolean isInvulnerable() { return false; }
    public void setInvulnerable(boolean p0) { }
    public MinecraftServer getServer() { return null; }
    public EntityType<?> getType() { return null; }
    public float getBbHeight() { return 0f; }
    public final AABB getBoundingBox() { return null; }
    public final float getEyeHeight() { return 0f; }
    public final Vec3 position() { return null; }
    public BlockPos blockPosition() { return null; }
    public Vec3 getDeltaMovement() { return null; }
    public void setDeltaMovement(double p0, double p1, double p2) { }
    public final double getX() { return 0.0; }
    public final double getY() { return 0.0; }
    public double getEyeY() { return 0.0; }
    public final double getZ() { return 0.0; }
    public float getYRot() { return 0f; }
    public boolean onGround() { return false; }
    public boolean isRemoved() { return false; }
    public DamageSources damageSources() { return null; }
    public RandomSource getRandom() { return null; }
    public UUID getUUID() { return null; }
    public Level level() { return null; }
    public CompoundTag getPersistentData() { return null; }
}
