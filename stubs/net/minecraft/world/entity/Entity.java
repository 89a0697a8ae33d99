// Stand-in for net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Entity implements SyncedDataHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private final Level level;
    public double xo, yo, zo;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    private float yRot, xRot;
    private AABB bb;
    private boolean onGround, noGravity, invulnerable, wasTouchingWater, inLava;
    public boolean horizontalCollision;
    public float fallDistance;
    private RemovalReason removalReason;
    public int invulnerableTime, tickCount;
    private int airSupply = 300, remainingFireTicks;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private UUID uuid;
    private EntityDimensions dimensions;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        dimensions = type.getDimensions();
        uuid = new UUID(random.nextLong() & -61441L | 16384L, random.nextLong() & 4611686018427387903L | Long.MIN_VALUE);
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
        setPos(0.0, 0.0, 0.0);
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public SynchedEntityData getEntityData() { return entityData; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public MinecraftServer getServer() { return level.getServer(); }
    public DamageSources damageSources() { return level.damageSources(); }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }

    /**
     * Only two reasons exist here; Minecraft's enum also has unload and dimension-change reasons.
     */
    public enum RemovalReason { KILLED, DISCARDED }
    public void kill() { setRemoved(RemovalReason.KILLED); }
    public void discard() { setRemoved(RemovalReason.DISCARDED); }
    /**
     * Only records the first reason; Minecraft's setRemoved also dismounts riders and passengers
     * and notifies the level's entity callback.
     */
    public void setRemoved(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public boolean isRemoved() { return removalReason != null; }
    public RemovalReason getRemovalReason() { return removalReason; }
    public boolean isAlive() { return !isRemoved(); }

    public EntityDimensions getDimensions() { return type.getDimensions(); }
    public void refreshDimensions() { dimensions = getDimensions(); setPos(getX(), getY(), getZ()); }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    public final AABB getBoundingBox() { return bb; }
    public final float getEyeHeight() { return dimensions.eyeHeight(); }

    public final Vec3 position() { return position; }
    public BlockPos blockPosition() { return blockPosition; }
    public int getBlockX() { return blockPosition.getX(); }
    public int getBlockZ() { return blockPosition.getZ(); }
    public final double getX() { return position.x; }
    public final double getY() { return position.y; }
    public final double getZ() { return position.z; }
    public double getEyeY() { return position.y + getEyeHeight(); }
    public final Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        blockPosition = BlockPos.containing(x, y, z);
        bb = dimensions.makeBoundingBox(position);
    }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { if (Float.isFinite(yRot)) this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { if (Float.isFinite(xRot)) this.xRot = xRot; }
    public float getYHeadRot() { return 0.0F; }
    public void setYHeadRot(float rot) { }
    public void setYBodyRot(float rot) { }
    public Vec3 getLookAngle() { return calculateViewVector(getXRot(), getYRot()); }
    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        float x = xRot * ((float) Math.PI / 180.0F), y = -yRot * ((float) Math.PI / 180.0F), cx = Mth.cos(x);
        return new Vec3(Mth.sin(y) * cx, -Mth.sin(x), Mth.cos(y) * cx);
    }
    public void setOldPosAndRot() { xo = getX(); yo = getY(); zo = getZ(); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); setYRot(yRot); setXRot(xRot); setOldPosAndRot(); }
    public void moveTo(BlockPos pos, float yRot, float xRot) { moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot); }
    public double distanceToSqr(double x, double y, double z) { double dx = getX() - x, dy = getY() - y, dz = getZ() - z; return dx * dx + dy * dy + dz * dz; }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.position()); }
    public double distanceToSqr(Vec3 pos) { return distanceToSqr(pos.x, pos.y, pos.z); }
    public BlockPos getOnPos() { return BlockPos.containing(getX(), getY() - 0.2F, getZ()); }
    protected BlockPos getBlockPosBelowThatAffectsMyMovement() { return BlockPos.containing(getX(), getY() - 0.500001F, getZ()); }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void push(double x, double y, double z) { setDeltaMovement(deltaMovement.add(x, y, z)); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    protected double getDefaultGravity() { return 0.0; }
    protected double getGravity() { return isNoGravity() ? 0.0 : getDefaultGravity(); }
    protected void applyGravity() { setDeltaMovement(deltaMovement.add(0.0, -getGravity(), 0.0)); }
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }

    // Moves by the given vector, stopped by full-block collision boxes (y, then x, then z).
    public void move(MoverType type, Vec3 movement) {
        AABB box = getBoundingBox(), area = box.expandTowards(movement.x, movement.y, movement.z);
        List<AABB> boxes = new ArrayList<>();
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(area.minX, area.minY, area.minZ), BlockPos.containing(area.maxX, area.maxY, area.maxZ)))
            if (!level.getBlockState(p).getCollisionShape(level, p).isEmpty()) boxes.add(new AABB(p));
        double dy = collideAxis(1, movement.y, box, boxes);
        box = box.move(0.0, dy, 0.0);
        // Always resolves x before z; Minecraft resolves the larger horizontal component first and
        // also tries stepping up by the entity's step height.
        double dx = collideAxis(0, movement.x, box, boxes), dz = collideAxis(2, movement.z, box.move(dx, 0.0, 0.0), boxes);
        setPos(getX() + dx, getY() + dy, getZ() + dz);
        boolean xHit = Math.abs(dx - movement.x) > 1.0E-5, zHit = Math.abs(dz - movement.z) > 1.0E-5;
        horizontalCollision = xHit || zHit;
        onGround = dy != movement.y && movement.y < 0.0;
        if (onGround) causeFallDamage(fallDistance, 1.0F, damageSources().fall());
        fallDistance = onGround || isInWater() ? 0.0F : fallDistance - (float) Math.min(dy, 0.0);
        setDeltaMovement(xHit ? 0.0 : deltaMovement.x, dy != movement.y ? 0.0 : deltaMovement.y, zHit ? 0.0 : deltaMovement.z);
        float speed = level.getBlockState(blockPosition()).getBlock().getSpeedFactor();
        if (speed == 1.0F) speed = level.getBlockState(getBlockPosBelowThatAffectsMyMovement()).getBlock().getSpeedFactor();
        setDeltaMovement(deltaMovement.multiply(speed, 1.0, speed));
    }
    private static double min(AABB b, int axis) { return axis == 0 ? b.minX : axis == 1 ? b.minY : b.minZ; }
    private static double max(AABB b, int axis) { return axis == 0 ? b.maxX : axis == 1 ? b.maxY : b.maxZ; }
    private static double collideAxis(int axis, double d, AABB box, List<AABB> boxes) {
        if (Math.abs(d) < 1.0E-7) return 0.0;
        for (AABB o : boxes) {
            boolean overlaps = true;
            for (int a = 0; a < 3; a++) if (a != axis && (max(box, a) <= min(o, a) + 1.0E-7 || min(box, a) >= max(o, a) - 1.0E-7)) overlaps = false;
            if (!overlaps) continue;
            if (d > 0.0 && min(o, axis) >= max(box, axis) - 1.0E-7) d = Math.min(d, min(o, axis) - max(box, axis));
            else if (d < 0.0 && max(o, axis) <= min(box, axis) + 1.0E-7) d = Math.max(d, max(o, axis) - min(box, axis));
        }
        return d;
    }

    // The top of the given fluid in that cell, or -infinity.
    private double fluidTop(BlockPos pos, TagKey<Fluid> tag) {
        FluidState fs = level.getFluidState(pos);
        if (fs.isEmpty() || !fs.is(tag)) return Double.NEGATIVE_INFINITY;
        return pos.getY() + (level.getFluidState(pos.above()).getType().isSame(fs.getType()) ? 1.0 : fs.getAmount() / 9.0F);
    }
    public double getFluidHeight(TagKey<Fluid> tag) {
        AABB box = getBoundingBox().inflate(-0.001);
        double max = 0.0;
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ)))
            max = Math.max(max, fluidTop(p, tag) - box.minY);
        return max;
    }
    public boolean isInWater() { return wasTouchingWater; }
    public boolean isInLava() { return inLava; }
    public boolean isEyeInFluid(TagKey<Fluid> tag) { double y = getEyeY() - 0.11111111F; return fluidTop(BlockPos.containing(getX(), y, getZ()), tag) > y; }
    public boolean isInWaterRainOrBubble() { return isInWater() || level.isRainingAt(blockPosition()) || level.isRainingAt(BlockPos.containing(getX(), getBoundingBox().maxY, getZ())); }
    public int getAirSupply() { return airSupply; }
    public void setAirSupply(int air) { airSupply = air; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public void tick() { baseTick(); }
    public void baseTick() {
        setOldPosAndRot();
        wasTouchingWater = getFluidHeight(FluidTags.WATER) > 0.0;
        inLava = getFluidHeight(FluidTags.LAVA) > 0.0;
        if (!level.isClientSide) {
            if (inLava) { igniteForSeconds(15); hurt(damageSources().lava(), 4); }
            // Any fire-tagged block at the entity's cell deals 1 damage here; in Minecraft the
            // fire block applies its own damage, 2 for soul fire.
            if (level.getBlockState(blockPosition()).is(BlockTags.FIRE)) { igniteForSeconds(8); hurt(damageSources().inFire(), 1); }
            if (wasTouchingWater) remainingFireTicks = 0;
            else if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0) hurt(damageSources().onFire(), 1);
        }
        if (getY() < level.getMinBuildHeight() - 64) discard();
    }
    public boolean hurt(DamageSource source, float amount) { return false; }
    /**
     * Checks only removal and the invulnerable flag; Minecraft also exempts creative-player
     * sources and makes fire-immune entities immune to fire damage.
     */
    public boolean isInvulnerableTo(DamageSource source) { return isRemoved() || invulnerable && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY); }
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, volume, pitch); }

    // Saved NBT: what `data get entity` prints and `summon` merges into.
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Writes a subset of Minecraft's keys; FallDistance, PortalCooldown, CustomName, Tags and
        // passengers are not saved here.
        tag.put("Pos", doubleList(getX(), getY(), getZ()));
        tag.put("Motion", doubleList(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        ListTag rot = new ListTag();
        rot.add(FloatTag.valueOf(getYRot()));
        rot.add(FloatTag.valueOf(getXRot()));
        tag.put("Rotation", rot);
        tag.putShort("Air", (short) airSupply);
        tag.putShort("Fire", (short) remainingFireTicks);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Invulnerable", invulnerable);
        tag.putUUID("UUID", uuid);
        if (noGravity) tag.putBoolean("NoGravity", true);
        if (persistentData != null) tag.put("NeoForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }
    private static ListTag doubleList(double... values) { ListTag l = new ListTag(); for (double v : values) l.add(DoubleTag.valueOf(v)); return l; }
    /**
     * Fire, OnGround and UUID are written by saveWithoutId but not read back here; Minecraft's
     * load restores all three.
     */
    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", 6), motion = tag.getList("Motion", 6), rot = tag.getList("Rotation", 5);
        if (motion.size() == 3) setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        if (pos.size() == 3) { setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2)); setOldPosAndRot(); }
        if (rot.size() == 2) { setYRot(rot.getFloat(0)); setXRot(rot.getFloat(1)); setYHeadRot(getYRot()); setYBodyRot(getYRot()); }
        if (tag.contains("Air")) airSupply = tag.getShort("Air");
        invulnerable = tag.getBoolean("Invulnerable");
        noGravity = tag.getBoolean("NoGravity");
        if (tag.contains("NeoForgeData")) persistentData = tag.getCompound("NeoForgeData").copy();
        readAdditionalSaveData(tag);
    }
    protected void readAdditionalSaveData(CompoundTag tag) { }
    protected void addAdditionalSaveData(CompoundTag tag) { }
}
