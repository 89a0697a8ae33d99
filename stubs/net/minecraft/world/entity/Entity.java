// Stand-in for net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity implements SyncedDataHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BYTE);
    private static final EntityDataAccessor<Integer> DATA_AIR_SUPPLY_ID = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Boolean> DATA_SILENT = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_NO_GRAVITY = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BOOLEAN);
    protected static final int FLAG_ONFIRE = 0, FLAG_SHIFT_KEY_DOWN = 1, FLAG_SPRINTING = 3, FLAG_SWIMMING = 4, FLAG_INVISIBLE = 5, FLAG_GLOWING = 6;
    private static final int BASE_TICKS_REQUIRED_TO_FREEZE = 140;

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private Level level;
    public double xo, yo, zo, xOld, yOld, zOld;
    private Vec3 position = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    public float yRotO, xRotO;
    private AABB bb;
    private boolean onGround;
    public boolean horizontalCollision, verticalCollision, verticalCollisionBelow, hurtMarked, hasImpulse, noPhysics;
    private RemovalReason removalReason;
    public float fallDistance;
    private int remainingFireTicks = -1;
    protected boolean wasTouchingWater, wasEyeInWater, firstTick = true;
    private boolean inLava;
    private double waterHeight = -1.0, lavaHeight = -1.0;
    private FluidState fluidOnEyes;
    public int invulnerableTime;
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    protected final SynchedEntityData entityData;
    protected UUID uuid;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private boolean invulnerable;
    private Component customName;
    private CompoundTag persistentData;
    private Pose pose = Pose.STANDING;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        this.uuid = createUUID(random);
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        builder.define(DATA_SHARED_FLAGS_ID, (byte) 0);
        builder.define(DATA_AIR_SUPPLY_ID, this.getMaxAirSupply());
        builder.define(DATA_SILENT, false);
        builder.define(DATA_NO_GRAVITY, false);
        this.defineSynchedData(builder);
        this.entityData = builder.build();
        this.setPos(0.0, 0.0, 0.0);
        this.eyeHeight = this.dimensions.eyeHeight();
    }
    private static UUID createUUID(RandomSource r) { return new UUID(r.nextLong() & -61441L | 16384L, r.nextLong() & 4611686018427387903L | Long.MIN_VALUE); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public SynchedEntityData getEntityData() { return entityData; }
    @Override public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) { }

    // identity
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public String getStringUUID() { return uuid.toString(); }
    public String getScoreboardName() { return getStringUUID(); }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public RandomSource getRandom() { return random; }
    public MinecraftServer getServer() { return level.getServer(); }
    public DamageSources damageSources() { return level.damageSources(); }
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }
    public Component getName() { return customName != null ? customName : getTypeName(); }
    protected Component getTypeName() { return Component.translatable(type.getDescriptionId()); }
    public Component getDisplayName() { return getName(); }
    public Component getCustomName() { return customName; }
    public boolean hasCustomName() { return customName != null; }
    public void setCustomName(Component name) { this.customName = name; }
    public boolean isSpectator() { return false; }
    public boolean isPickable() { return false; }
    public boolean isPushable() { return false; }
    public boolean canBeCollidedWith() { return false; }
    public boolean isAttackable() { return true; }
    public boolean fireImmune() { return type.fireImmune(); }
    public boolean isAlliedTo(Entity other) { return false; }
    @Override public String toString() { return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + String.format(Locale.ROOT, "%.2f", getX()) + ", y=" + String.format(Locale.ROOT, "%.2f", getY()) + ", z=" + String.format(Locale.ROOT, "%.2f", getZ()) + "]"; }

    // removal
    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);
        private final boolean destroy;
        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean shouldDestroy() { return destroy; }
    }
    public void kill() { remove(RemovalReason.KILLED); }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public void remove(RemovalReason reason) { setRemoved(reason); }
    public void setRemoved(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public boolean isRemoved() { return removalReason != null; }
    public RemovalReason getRemovalReason() { return removalReason; }
    public boolean isAlive() { return !isRemoved(); }
    public void onClientRemoval() { }

    // dimensions
    public Pose getPose() { return pose; }
    public void setPose(Pose pose) { this.pose = pose; }
    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }
    public void refreshDimensions() {
        EntityDimensions d = getDimensions(getPose());
        this.dimensions = d;
        this.eyeHeight = d.eyeHeight();
        reapplyPosition();
    }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    public final AABB getBoundingBox() { return bb; }
    public void setBoundingBox(AABB bb) { this.bb = bb; }
    protected AABB makeBoundingBox() { return dimensions.makeBoundingBox(position); }
    protected void reapplyPosition() { setPos(position.x, position.y, position.z); }
    public final float getEyeHeight() { return eyeHeight; }
    public final float getEyeHeight(Pose pose) { return getDimensions(pose).eyeHeight(); }

    // position and rotation
    public final Vec3 position() { return position; }
    public BlockPos blockPosition() { return blockPosition; }
    public int getBlockX() { return blockPosition.getX(); }
    public int getBlockY() { return blockPosition.getY(); }
    public int getBlockZ() { return blockPosition.getZ(); }
    public final double getX() { return position.x; }
    public final double getY() { return position.y; }
    public final double getZ() { return position.z; }
    public double getX(double scale) { return position.x + getBbWidth() * scale; }
    public double getY(double scale) { return position.y + getBbHeight() * scale; }
    public double getZ(double scale) { return position.z + getBbWidth() * scale; }
    public double getRandomX(double scale) { return getX((2.0 * random.nextDouble() - 1.0) * scale); }
    public double getRandomY() { return getY(random.nextDouble()); }
    public double getRandomZ(double scale) { return getZ((2.0 * random.nextDouble() - 1.0) * scale); }
    public double getEyeY() { return position.y + eyeHeight; }
    public final Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
    public final Vec3 getEyePosition(float partial) { return new Vec3(Mth.lerp(partial, xo, getX()), Mth.lerp(partial, yo, getY()) + eyeHeight, Mth.lerp(partial, zo, getZ())); }
    public void setPos(double x, double y, double z) { setPosRaw(x, y, z); setBoundingBox(makeBoundingBox()); }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public final void setPosRaw(double x, double y, double z) {
        if (position.x != x || position.y != y || position.z != z) {
            position = new Vec3(x, y, z);
            blockPosition = BlockPos.containing(x, y, z);
        }
    }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { if (Float.isFinite(yRot)) this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { if (Float.isFinite(xRot)) this.xRot = xRot; }
    public float getYHeadRot() { return 0.0F; }
    public void setYHeadRot(float rot) { }
    public void setYBodyRot(float rot) { }
    public float getVisualRotationYInDegrees() { return getYRot(); }
    public float getViewYRot(float partial) { return partial == 1.0F ? getYRot() : (float) Mth.lerp(partial, yRotO, getYRot()); }
    public float getViewXRot(float partial) { return partial == 1.0F ? getXRot() : (float) Mth.lerp(partial, xRotO, getXRot()); }
    public Vec3 getViewVector(float partial) { return calculateViewVector(getViewXRot(partial), getViewYRot(partial)); }
    public Vec3 getLookAngle() { return getViewVector(1.0F); }
    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        float f = xRot * (float) (Math.PI / 180.0), f1 = -yRot * (float) (Math.PI / 180.0);
        float f2 = Mth.cos(f1), f3 = Mth.sin(f1), f4 = Mth.cos(f), f5 = Mth.sin(f);
        return new Vec3(f3 * f4, -f5, f2 * f4);
    }
    public void setOldPosAndRot() { xo = xOld = getX(); yo = yOld = getY(); zo = zOld = getZ(); yRotO = getYRot(); xRotO = getXRot(); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPosRaw(x, y, z); setYRot(yRot); setXRot(xRot); setOldPosAndRot(); reapplyPosition(); }
    public void moveTo(BlockPos pos, float yRot, float xRot) { moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot); }
    public void moveTo(double x, double y, double z) { moveTo(x, y, z, getYRot(), getXRot()); }
    public void moveTo(Vec3 pos) { moveTo(pos.x, pos.y, pos.z); }
    public void absMoveTo(double x, double y, double z, float yRot, float xRot) { absMoveTo(x, y, z); setYRot(yRot % 360.0F); setXRot(Mth.clamp(xRot, -90.0F, 90.0F) % 360.0F); yRotO = getYRot(); xRotO = getXRot(); }
    public void absMoveTo(double x, double y, double z) { double cy = Mth.clamp(y, -2.0E7, 2.0E7); xo = x; yo = cy; zo = z; setPos(x, cy, z); }
    public void teleportTo(double x, double y, double z) { moveTo(x, y, z, getYRot(), getXRot()); }
    public void lookAt(Vec3 target) {
        Vec3 eye = getEyePosition();
        double dx = target.x - eye.x, dy = target.y - eye.y, dz = target.z - eye.z, h = Math.sqrt(dx * dx + dz * dz);
        setXRot(Mth.wrapDegrees((float) (-(Mth.atan2(dy, h) * 180.0F / (float) Math.PI))));
        setYRot(Mth.wrapDegrees((float) (Mth.atan2(dz, dx) * 180.0F / (float) Math.PI) - 90.0F));
        setYHeadRot(getYRot());
        xRotO = getXRot(); yRotO = getYRot();
    }
    public double distanceTo(Entity other) { return Math.sqrt(distanceToSqr(other)); }
    public double distanceToSqr(double x, double y, double z) { double dx = getX() - x, dy = getY() - y, dz = getZ() - z; return dx * dx + dy * dy + dz * dz; }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.position()); }
    public double distanceToSqr(Vec3 pos) { return distanceToSqr(pos.x, pos.y, pos.z); }
    public boolean closerThan(Entity other, double distance) { return distanceToSqr(other) < distance * distance; }
    public BlockPos getOnPos() { return getOnPos(0.2F); }
    protected BlockPos getBlockPosBelowThatAffectsMyMovement() { return getOnPos(0.500001F); }
    protected BlockPos getOnPos(float offset) { return BlockPos.containing(getX(), getY() - offset, getZ()); }
    public BlockState getBlockStateOn() { return level.getBlockState(getOnPos()); }
    public BlockState getInBlockState() { return level.getBlockState(blockPosition()); }

    // motion
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void addDeltaMovement(Vec3 add) { setDeltaMovement(deltaMovement.add(add)); }
    public void push(double x, double y, double z) { setDeltaMovement(deltaMovement.add(x, y, z)); hasImpulse = true; }
    public void push(Vec3 v) { push(v.x, v.y, v.z); }
    public void push(Entity other) {
        if (noPhysics || other.noPhysics) return;
        double dx = other.getX() - getX(), dz = other.getZ() - getZ(), d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d >= 0.01) {
            d = Math.sqrt(d);
            dx /= d; dz /= d;
            double f = Math.min(1.0, 1.0 / d);
            dx *= f * 0.05; dz *= f * 0.05;
            if (isPushable()) push(-dx, 0.0, -dz);
            if (other.isPushable()) other.push(dx, 0.0, dz);
        }
    }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public void setOnGroundWithMovement(boolean onGround, Vec3 movement) { this.onGround = onGround; }
    public boolean isNoGravity() { return entityData.get(DATA_NO_GRAVITY); }
    public void setNoGravity(boolean noGravity) { entityData.set(DATA_NO_GRAVITY, noGravity); }
    protected double getDefaultGravity() { return 0.0; }
    public final double getGravity() { return isNoGravity() ? 0.0 : getDefaultGravity(); }
    protected void applyGravity() { double g = getGravity(); if (g != 0.0) setDeltaMovement(deltaMovement.add(0.0, -g, 0.0)); }
    public void resetFallDistance() { fallDistance = 0.0F; }
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }

    public void move(MoverType type, Vec3 movement) {
        if (noPhysics) { setPos(getX() + movement.x, getY() + movement.y, getZ() + movement.z); return; }
        Vec3 moved = collide(movement);
        if (moved.lengthSqr() > 1.0E-7) setPos(getX() + moved.x, getY() + moved.y, getZ() + moved.z);
        boolean xCollided = Math.abs(movement.x - moved.x) > 1.0E-5, zCollided = Math.abs(movement.z - moved.z) > 1.0E-5;
        horizontalCollision = xCollided || zCollided;
        verticalCollision = movement.y != moved.y;
        verticalCollisionBelow = verticalCollision && movement.y < 0.0;
        setOnGroundWithMovement(verticalCollisionBelow, moved);
        checkFallDamage(moved.y, onGround());
        if (horizontalCollision) setDeltaMovement(xCollided ? 0.0 : deltaMovement.x, deltaMovement.y, zCollided ? 0.0 : deltaMovement.z);
        if (movement.y != moved.y) setDeltaMovement(deltaMovement.x, 0.0, deltaMovement.z);
        checkInsideBlocks();
        float speed = getBlockSpeedFactor();
        setDeltaMovement(deltaMovement.multiply(speed, 1.0, speed));
        if (isOnFire() && isInWaterRainOrBubble()) setRemainingFireTicks(-getFireImmuneTicks());
    }
    protected float getBlockSpeedFactor() {
        float f = level.getBlockState(blockPosition()).getBlock().getSpeedFactor();
        return f == 1.0F ? level.getBlockState(getBlockPosBelowThatAffectsMyMovement()).getBlock().getSpeedFactor() : f;
    }
    protected void checkFallDamage(double dy, boolean onGround) {
        if (onGround) {
            if (fallDistance > 0.0F) causeFallDamage(fallDistance, 1.0F, damageSources().fall());
            resetFallDistance();
        } else if (dy < 0.0) fallDistance -= (float) dy;
    }
    protected void checkInsideBlocks() {
        AABB box = getBoundingBox().inflate(-1.0E-5);
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            if (isRemoved()) return;
            level.getBlockState(pos).entityInside(level, pos.immutable(), this);
        }
    }
    private List<AABB> collisionBoxes(AABB area) {
        List<AABB> boxes = new ArrayList<>();
        int x0 = Mth.floor(area.minX - 1.0E-7), x1 = Mth.floor(area.maxX + 1.0E-7), y0 = Mth.floor(area.minY - 1.0E-7), y1 = Mth.floor(area.maxY + 1.0E-7), z0 = Mth.floor(area.minZ - 1.0E-7), z1 = Mth.floor(area.maxZ + 1.0E-7);
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) {
            pos.set(x, y, z);
            BlockState state = level.getBlockState(pos);
            if (state != null && !state.getCollisionShape(level, pos).isEmpty()) boxes.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
        }
        return boxes;
    }
    protected Vec3 collide(Vec3 movement) {
        AABB box = getBoundingBox();
        List<AABB> boxes = collisionBoxes(box.expandTowards(movement.x, movement.y, movement.z));
        if (boxes.isEmpty()) return movement;
        double dy = collideAxis(1, movement.y, box, boxes);
        box = box.move(0.0, dy, 0.0);
        boolean zFirst = Math.abs(movement.x) < Math.abs(movement.z);
        double dx = 0.0, dz = 0.0;
        if (zFirst) { dz = collideAxis(2, movement.z, box, boxes); box = box.move(0.0, 0.0, dz); }
        dx = collideAxis(0, movement.x, box, boxes); box = box.move(dx, 0.0, 0.0);
        if (!zFirst) dz = collideAxis(2, movement.z, box, boxes);
        return new Vec3(dx, dy, dz);
    }
    private static double collideAxis(int axis, double d, AABB box, List<AABB> boxes) {
        if (Math.abs(d) < 1.0E-7) return 0.0;
        double eps = 1.0E-7;
        for (AABB o : boxes) {
            boolean overlapX = box.maxX > o.minX + eps && box.minX < o.maxX - eps, overlapY = box.maxY > o.minY + eps && box.minY < o.maxY - eps, overlapZ = box.maxZ > o.minZ + eps && box.minZ < o.maxZ - eps;
            double min = axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ, max = axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
            double oMin = axis == 0 ? o.minX : axis == 1 ? o.minY : o.minZ, oMax = axis == 0 ? o.maxX : axis == 1 ? o.maxY : o.maxZ;
            boolean overlapOthers = axis == 0 ? overlapY && overlapZ : axis == 1 ? overlapX && overlapZ : overlapX && overlapY;
            if (!overlapOthers) continue;
            if (d > 0.0 && oMin >= max - eps) d = Math.min(d, oMin - max);
            else if (d < 0.0 && oMax <= min + eps) d = Math.max(d, oMax - min);
        }
        return d;
    }

    // fluids
    private double fluidHeightAt(BlockPos pos, TagKey<Fluid> tag) {
        FluidState fs = level.getFluidState(pos);
        if (fs == null || fs.isEmpty() || !fs.is(tag)) return -1.0;
        FluidState above = level.getFluidState(pos.above());
        return above != null && !above.isEmpty() && above.getType().isSame(fs.getType()) ? 1.0 : fs.getAmount() / 9.0F;
    }
    protected double fluidHeight(TagKey<Fluid> tag) {
        AABB box = getBoundingBox().inflate(-0.001);
        double max = -1.0;
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            double h = fluidHeightAt(pos, tag);
            if (h >= 0.0 && pos.getY() + h >= box.minY) max = Math.max(max, pos.getY() + h - box.minY);
        }
        return max;
    }
    public double getFluidHeight(TagKey<Fluid> tag) { return tag == FluidTags.WATER ? Math.max(0.0, waterHeight) : tag == FluidTags.LAVA ? Math.max(0.0, lavaHeight) : Math.max(0.0, fluidHeight(tag)); }
    public double getFluidJumpThreshold() { return getEyeHeight() < 0.4 ? 0.0 : 0.4; }
    protected boolean updateInWaterStateAndDoFluidPushing() {
        waterHeight = fluidHeight(FluidTags.WATER);
        wasTouchingWater = waterHeight >= 0.0;
        if (wasTouchingWater) { resetFallDistance(); clearFire(); }
        lavaHeight = fluidHeight(FluidTags.LAVA);
        inLava = lavaHeight >= 0.0;
        return wasTouchingWater || inLava;
    }
    private void updateFluidOnEyes() {
        wasEyeInWater = isEyeInFluid(FluidTags.WATER);
        fluidOnEyes = null;
        double eyeY = getEyeY() - 0.11111111F;
        BlockPos pos = BlockPos.containing(getX(), eyeY, getZ());
        FluidState fs = level.getFluidState(pos);
        if (fs == null || fs.isEmpty()) return;
        FluidState above = level.getFluidState(pos.above());
        double h = pos.getY() + (above != null && !above.isEmpty() && above.getType().isSame(fs.getType()) ? 1.0 : fs.getAmount() / 9.0F);
        if (h > eyeY) fluidOnEyes = fs;
    }
    public boolean isInWater() { return wasTouchingWater; }
    public boolean isInLava() { return inLava; }
    public boolean isEyeInFluid(TagKey<Fluid> tag) { return fluidOnEyes != null && fluidOnEyes.is(tag); }
    public boolean isUnderWater() { return isEyeInFluid(FluidTags.WATER); }
    protected boolean isInRain() { BlockPos p = blockPosition(); return level.isRainingAt(p) || level.isRainingAt(BlockPos.containing(p.getX(), getBoundingBox().maxY, p.getZ())); }
    public boolean isInWaterOrRain() { return isInWater() || isInRain(); }
    public boolean isInWaterRainOrBubble() { return isInWater() || isInRain(); }
    public boolean isInWall() {
        if (noPhysics) return false;
        Vec3 eye = getEyePosition();
        BlockPos pos = BlockPos.containing(eye.x, eye.y, eye.z);
        BlockState state = level.getBlockState(pos);
        return state != null && state.isSolidRender(level, pos);
    }

    // fire
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public void igniteForSeconds(float seconds) { igniteForTicks(Mth.floor(seconds * 20.0F)); }
    public void igniteForTicks(int ticks) { if (remainingFireTicks < ticks) setRemainingFireTicks(ticks); }
    public void clearFire() { setRemainingFireTicks(Math.min(0, remainingFireTicks)); }
    protected int getFireImmuneTicks() { return 1; }
    public boolean isOnFire() { return !fireImmune() && (remainingFireTicks > 0 || level != null && level.isClientSide && getSharedFlag(FLAG_ONFIRE)); }
    public void lavaHurt() { if (!fireImmune()) { igniteForSeconds(15.0F); hurt(damageSources().lava(), 4.0F); } }

    // flags
    protected boolean getSharedFlag(int flag) { return (entityData.get(DATA_SHARED_FLAGS_ID) & 1 << flag) != 0; }
    protected void setSharedFlag(int flag, boolean set) { byte b = entityData.get(DATA_SHARED_FLAGS_ID); entityData.set(DATA_SHARED_FLAGS_ID, (byte) (set ? b | 1 << flag : b & ~(1 << flag))); }
    public boolean isShiftKeyDown() { return getSharedFlag(FLAG_SHIFT_KEY_DOWN); }
    public void setShiftKeyDown(boolean down) { setSharedFlag(FLAG_SHIFT_KEY_DOWN, down); }
    public boolean isCrouching() { return isShiftKeyDown(); }
    public boolean isSprinting() { return getSharedFlag(FLAG_SPRINTING); }
    public void setSprinting(boolean sprinting) { setSharedFlag(FLAG_SPRINTING, sprinting); }
    public boolean isSwimming() { return getSharedFlag(FLAG_SWIMMING); }
    public void setSwimming(boolean swimming) { setSharedFlag(FLAG_SWIMMING, swimming); }
    public boolean isInvisible() { return getSharedFlag(FLAG_INVISIBLE); }
    public void setInvisible(boolean invisible) { setSharedFlag(FLAG_INVISIBLE, invisible); }
    public boolean isCurrentlyGlowing() { return getSharedFlag(FLAG_GLOWING); }
    public void setGlowingTag(boolean glowing) { setSharedFlag(FLAG_GLOWING, glowing); }
    public boolean isSilent() { return entityData.get(DATA_SILENT); }
    public void setSilent(boolean silent) { entityData.set(DATA_SILENT, silent); }
    public int getMaxAirSupply() { return 300; }
    public int getAirSupply() { return entityData.get(DATA_AIR_SUPPLY_ID); }
    public void setAirSupply(int air) { entityData.set(DATA_AIR_SUPPLY_ID, air); }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    // ticking
    public void tick() { baseTick(); }
    public void baseTick() {
        setOldPosAndRot();
        updateInWaterStateAndDoFluidPushing();
        updateFluidOnEyes();
        if (!level.isClientSide && remainingFireTicks > 0) {
            if (fireImmune()) setRemainingFireTicks(Math.max(0, remainingFireTicks - 4));
            else {
                if (remainingFireTicks % 20 == 0 && !isInLava()) hurt(damageSources().onFire(), 1.0F);
                setRemainingFireTicks(remainingFireTicks - 1);
            }
        }
        if (isInLava()) { lavaHurt(); fallDistance *= 0.5F; }
        if (getY() < level.getMinBuildHeight() - 64) onBelowWorld();
        if (!level.isClientSide) setSharedFlag(FLAG_ONFIRE, remainingFireTicks > 0);
        firstTick = false;
    }
    protected void onBelowWorld() { discard(); }

    // damage
    public boolean hurt(DamageSource source, float amount) { if (isInvulnerableTo(source)) return false; markHurt(); return false; }
    protected void markHurt() { hurtMarked = true; }
    public boolean isInvulnerableTo(DamageSource source) {
        return isRemoved() || invulnerable && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY) && !source.isCreativePlayer() || source.is(DamageTypeTags.IS_FIRE) && fireImmune();
    }
    public boolean killedEntity(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.LivingEntity entity) { return true; }

    // sounds
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { if (!isSilent()) level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch); }
    public void playSound(SoundEvent sound) { playSound(sound, 1.0F, 1.0F); }

    // save and load
    public String getEncodeId() { ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type); return type.canSerialize() && id != null ? id.toString() : null; }
    public boolean save(CompoundTag tag) { String id = getEncodeId(); if (id == null || isRemoved() && removalReason.shouldDestroy()) return false; tag.putString("id", id); saveWithoutId(tag); return true; }
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", doubleList(getX(), getY(), getZ()));
        tag.put("Motion", doubleList(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        ListTag rot = new ListTag(); rot.add(FloatTag.valueOf(getYRot())); rot.add(FloatTag.valueOf(getXRot())); tag.put("Rotation", rot);
        tag.putFloat("FallDistance", fallDistance);
        tag.putShort("Fire", (short) remainingFireTicks);
        tag.putShort("Air", (short) getAirSupply());
        tag.putBoolean("OnGround", onGround());
        tag.putBoolean("Invulnerable", invulnerable);
        tag.putUUID("UUID", getUUID());
        if (customName != null) tag.putString("CustomName", customName.getString());
        if (isSilent()) tag.putBoolean("Silent", true);
        if (isNoGravity()) tag.putBoolean("NoGravity", true);
        if (persistentData != null) tag.put("NeoForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }
    protected static ListTag doubleList(double... values) { ListTag l = new ListTag(); for (double v : values) l.add(DoubleTag.valueOf(v)); return l; }
    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", 6), motion = tag.getList("Motion", 6), rot = tag.getList("Rotation", 5);
        if (tag.contains("Motion")) {
            double mx = motion.getDouble(0), my = motion.getDouble(1), mz = motion.getDouble(2);
            setDeltaMovement(Math.abs(mx) > 10.0 ? 0.0 : mx, Math.abs(my) > 10.0 ? 0.0 : my, Math.abs(mz) > 10.0 ? 0.0 : mz);
        }
        if (tag.contains("Pos")) { setPosRaw(pos.getDouble(0), Mth.clamp(pos.getDouble(1), -2.0E7, 2.0E7), pos.getDouble(2)); setOldPosAndRot(); }
        if (tag.contains("Rotation")) { setYRot(rot.getFloat(0)); setXRot(rot.getFloat(1)); setYHeadRot(getYRot()); setYBodyRot(getYRot()); yRotO = getYRot(); xRotO = getXRot(); }
        if (tag.contains("FallDistance")) fallDistance = tag.getFloat("FallDistance");
        if (tag.contains("Fire")) remainingFireTicks = tag.getShort("Fire");
        if (tag.contains("Air")) setAirSupply(tag.getShort("Air"));
        if (tag.contains("OnGround")) onGround = tag.getBoolean("OnGround");
        if (tag.contains("Invulnerable")) invulnerable = tag.getBoolean("Invulnerable");
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        if (tag.contains("CustomName")) customName = Component.literal(tag.getString("CustomName"));
        if (tag.contains("Silent")) setSilent(tag.getBoolean("Silent"));
        if (tag.contains("NoGravity")) setNoGravity(tag.getBoolean("NoGravity"));
        if (tag.contains("NeoForgeData")) persistentData = tag.getCompound("NeoForgeData").copy();
        reapplyPosition();
        readAdditionalSaveData(tag);
    }
    protected void readAdditionalSaveData(CompoundTag tag) { }
    protected void addAdditionalSaveData(CompoundTag tag) { }
}
