package com.example.spd.entity;

import com.example.spd.Spd;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A lump of grudge flesh that falls in a ballistic arc, lands, and
 * periodically turns the soft ground beneath it into Grudge Stigma.
 *
 * <ul>
 * <li><b>Flight/landing:</b> gravity and drag are ticked here, with a
 *     damped bounce on landing.</li>
 * <li><b>Pollution:</b> once landed, converts the block below every
 *     {@link #POLLUTE_INTERVAL_TICKS} ticks if it is a soft natural block.</li>
 * <li><b>Purification:</b> a player with the Purified effect within
 *     {@link #PURIFY_RADIUS} blocks dissolves it.</li>
 * <li><b>Fire/lava:</b> burns it away.</li>
 * </ul>
 */
public final class GrudgeFleshChunkEntity extends Entity {

    /**
     * Saves without this key keep the default of −1, so the chunk loads as still airborne.
     */
    private static final String NBT_LANDED = "SpdLandedTicks";

    /** Pollution interval and the radius at which a purified player dissolves the chunk. */
    private static final int POLLUTE_INTERVAL_TICKS = 20;
    private static final float PURIFY_RADIUS = 6.0F;

    /** Ticks since landing; -1 while still in flight. */
    private int landedTicks = -1;

    /** True until the chunk first touches the ground. */
    public boolean isAirborne() {
        return landedTicks < 0;
    }

    public GrudgeFleshChunkEntity(EntityType<? extends GrudgeFleshChunkEntity> type, Level level) {
        super(type, level);
    }

    // region Flight physics

    private static final double GRAVITY = 0.045;
    /**
     * Horizontal speed keeps 94% each tick. After 20 ticks about 29% remains (0.94²⁰ ≈ 0.29).
     */
    private static final double HORIZONTAL_DRAG = 0.94;
    private static final double BOUNCE = 0.3;

    // endregion

    @Override
    protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains(NBT_LANDED)) {
            landedTicks = tag.getInt(NBT_LANDED);
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt(NBT_LANDED, landedTicks);
    }

    @Override
    public void tick() {
        super.tick();

        // Gravity applies in flight and after landing, so a bounce or a lost floor brings it down; drag applies always.
        if (!isNoGravity()) {
            Vec3 motion = getDeltaMovement();
            setDeltaMovement(motion.x * HORIZONTAL_DRAG, motion.y - GRAVITY,
                    motion.z * HORIZONTAL_DRAG);
        } else {
            Vec3 motion = getDeltaMovement();
            setDeltaMovement(motion.x * HORIZONTAL_DRAG, motion.y, motion.z * HORIZONTAL_DRAG);
        }
        // move() applies collisions, and onGround below reflects the result of this move.
        move(MoverType.SELF, getDeltaMovement());

        if (onGround()) {
            // Only the first ground contact starts the counter and plays the landing effects.
            // Later bounces do not restart it.
            if (landedTicks < 0) {
                landedTicks = 0;
                onLand();
            }
            // Damped bounce; small vertical speeds settle to zero.
            Vec3 motion = getDeltaMovement();
            // A vertical speed above 0.08 reverses at 30%, so −0.4 becomes +0.12. Anything smaller
            // is zeroed so the chunk settles.
            setDeltaMovement(motion.x, Math.abs(motion.y) > 0.08 ? -motion.y * BOUNCE : 0.0,
                    motion.z);
        }

        // Physics and landing detection run on both sides. Pollution, burning and purification run
        // on the server only.
        if (level().isClientSide()) return;

        if (landedTicks < 0) return; // still flying
        // The landing tick already counts as 1, so pollution falls on counts 20, 40, 60 and so on.
        landedTicks++;
        // Lava or fire burns it away.
        if (isInLava() || level().getBlockState(blockPosition()).is(BlockTags.FIRE)) {
            destroy(false);
            return;
        }
        if (isPurified()) {
            destroy(true);
            return;
        }
        if (landedTicks % POLLUTE_INTERVAL_TICKS == 0) polluteGround();
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Only fire damage affects it, and that destroys it.
        if (level().isClientSide() || isRemoved()) return false;
        if (source.is(DamageTypeTags.IS_FIRE)) {
            destroy(false);
            return true;
        }
        // Non-fire damage is ignored and reported as not applied.
        return false;
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    private void onLand() {
        if (level() instanceof ServerLevel server) {
            server.sendParticles(ParticleTypes.SQUID_INK, getX(), getY() + 0.15, getZ(),
                    8, 0.2, 0.1, 0.2, 0.0);
        }
        level().playSound(null, getX(), getY(), getZ(),
                SoundEvents.SLIME_BLOCK_BREAK, SoundSource.HOSTILE, 0.5F, 0.8F);
    }

    /** Turns the block below into Grudge Stigma. Only soft natural
     * blocks are affected; everything else is left alone. */
    private void polluteGround() {
        BlockPos below = blockPosition().below();
        BlockState state = level().getBlockState(below);
        // Only the listed soft blocks change. Anything else under the chunk stays as it is.
        if (canBePolluted(state)) {
            level().setBlockAndUpdate(below,
                    Spd.GRUDGE_STIGMA.get().defaultBlockState());
        }
    }

    private static boolean canBePolluted(BlockState state) {
        var block = state.getBlock();
        return block == Spd.BLIGHTGRIT.get()
                || block == Spd.GRUDGE_SOIL.get()
                || block == Blocks.GRAVEL
                || block == Blocks.SAND
                || block == Blocks.DIRT
                || block == Blocks.COARSE_DIRT
                || block == Blocks.CLAY;
    }

    private boolean isPurified() {
        // This matches the nearest player within 6 blocks who has Purified.
        return level().getNearestPlayer(getX(), getY(), getZ(), PURIFY_RADIUS,
                candidate -> candidate instanceof Player player
                        && player.hasEffect(Spd.PURIFIED)) != null;
    }

    /**
     * The purified and burned paths differ only in particles and sound. Both call discard, which
     * removes the entity without a death.
     */
    private void destroy(boolean purified) {
        if (level() instanceof ServerLevel server) {
            server.sendParticles(purified ? ParticleTypes.HAPPY_VILLAGER : ParticleTypes.LARGE_SMOKE,
                    getX(), getY() + 0.2, getZ(), purified ? 16 : 10, 0.3, 0.3, 0.3,
                    purified ? 0.02 : 0.01);
        }
        level().playSound(null, getX(), getY(), getZ(),
                purified ? SoundEvents.BOTTLE_EMPTY : SoundEvents.FIRE_EXTINGUISH,
                SoundSource.HOSTILE, 0.8F, purified ? 1.2F : 0.7F);
        discard();
    }
}
