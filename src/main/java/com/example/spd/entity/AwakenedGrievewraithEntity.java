package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * <b>Awakened Grievewraith</b> — a larger, stronger wraith form. It flies
 * toward its target while hunting, surrounds itself with a visible
 * {@link #FIELD_RADIUS}-block field, and its execution blinks behind the
 * target for a heavy magic hit that also applies Mind Erosion.
 */
public class AwakenedGrievewraithEntity extends GrievewraithEntity {

    /**
     * Health and attack damage are raised for this form; armor, speed, follow range, knockback
     * resistance and reach reuse the inherited base constants.
     */
    public static final double AWAKENED_MAX_HEALTH = 150.0;
    public static final double AWAKENED_ATTACK_DAMAGE = 12.0;

    /** Radius of the field around the wraith. */
    public static final double FIELD_RADIUS = 8.0;

    /** Execution damage: 20 unblocked, 6 against a raised shield. */
    private static final float REAP_DAMAGE = 20.0F;
    private static final float REAP_BLOCKED_DAMAGE = 6.0F;

    private static final float AWAKENED_SCALE = 1.5F;

    /** Hover height above the target's eyes. */
    private static final double HOVER_ABOVE_EYES = 1.5;
    /** Gentle proportional lift toward the hover height. */
    private static final double HOVER_LIFT = 0.12;
    /** Vertical speed clamp. */
    private static final double MAX_VERTICAL_SPEED = 0.18;
    private static final double FLY_SPEED = 0.28;
    private static final double APPROACH_GAIN = 0.18;
    /** Horizontally this close, stop gliding in and only hold height. */
    private static final double STOP_DISTANCE = 2.5;

    private static final EntityDataAccessor<Boolean> DATA_FLYING =
            SynchedEntityData.defineId(AwakenedGrievewraithEntity.class, EntityDataSerializers.BOOLEAN);

    public AwakenedGrievewraithEntity(EntityType<? extends net.minecraft.world.entity.monster.Monster> type, Level level) {
        super(type, level);
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        return net.minecraft.world.entity.monster.Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, AWAKENED_MAX_HEALTH)
                .add(Attributes.ARMOR, ARMOR)
                .add(Attributes.ATTACK_DAMAGE, AWAKENED_ATTACK_DAMAGE)
                .add(Attributes.MOVEMENT_SPEED, MOVEMENT_SPEED)
                .add(Attributes.FOLLOW_RANGE, FOLLOW_RANGE)
                .add(Attributes.KNOCKBACK_RESISTANCE, KNOCKBACK_RESISTANCE)
                .add(Attributes.ENTITY_INTERACTION_RANGE, INTERACTION_RANGE);
    }

    @Override
    public float getScale() {
        return AWAKENED_SCALE;
    }

    @Override
    protected int defaultLandVariant() {
        return VARIANT_DEFAULT;
    }

    @Override
    public void tick() {
        super.tick();
        // Flight steering and the field particles run only on the server. Clients get the flying
        // state through DATA_FLYING.
        if (level().isClientSide()) return;

        updateFlight();

        // The ring is sent every 10 ticks. Between bursts the angle advances 10 × 0.05 = 0.5 rad,
        // just under the 30° (about 0.52 rad) spacing of its 12 points, so the ring appears to
        // creep around.
        if (tickCount % 10 != 0) return;
        if (level() instanceof ServerLevel server) {
            // A rotating ring of dust marking the field edge.
            for (int i = 0; i < 12; i++) {
                double angle = i * (Math.PI * 2.0 / 12.0) + tickCount * 0.05;
                double x = getX() + Math.cos(angle) * FIELD_RADIUS;
                double z = getZ() + Math.sin(angle) * FIELD_RADIUS;
                server.sendParticles(ParticleTypes.DUST_PLUME, x, getY() + 0.3, z, 1,
                        0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    /** Hover steering: while it has a living target the wraith flies
     *  without gravity, holding a height above the target's eyes and
     *  gliding toward it until within {@link #STOP_DISTANCE}. Diving
     *  leaves movement to the dive. */
    private void updateFlight() {
        LivingEntity target = getTarget();
        boolean hunting = target != null && target.isAlive();
        // Flying and no-gravity both follow the hunting flag every tick, so gravity returns as
        // soon as the target dies or is lost.
        setFlying(hunting);
        setNoGravity(hunting);
        // A diving wraith keeps flying and ignores gravity, but this steering is skipped so the
        // dive controls its motion.
        if (!hunting || isDiving()) return;
        double desired = target.getEyeY() + HOVER_ABOVE_EYES;
        // This is a proportional lift clamped to ±0.18. For example, with the target's eyes at Y
        // 65.6 and the wraith at Y 64, the gap is 67.1 − 64 = 3.1, and 3.1 × 0.12 = 0.372 clamps
        // to 0.18.
        double vy = net.minecraft.util.Mth.clamp((desired - getY()) * HOVER_LIFT,
                -MAX_VERTICAL_SPEED, MAX_VERTICAL_SPEED);
        double dx = target.getX() - getX();
        double dz = target.getZ() - getZ();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist > STOP_DISTANCE) {
            // Since dist is above 2.5 here, dist × 0.18 is at least 0.45, so speed always comes
            // out as FLY_SPEED.
            double speed = Math.min(FLY_SPEED, dist * APPROACH_GAIN);
            setDeltaMovement(dx / dist * speed, vy, dz / dist * speed);
        } else {
            // Inside the stop distance, horizontal momentum is kept and only the vertical speed is
            // replaced.
            setDeltaMovement(getDeltaMovement().x, vy, getDeltaMovement().z);
        }
        // Navigation is stopped so pathfinding does not overwrite the velocity set above.
        getNavigation().stop();
    }

    // region Wing flight animation (server-synced)

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The flag defaults to false, which means not flying.
        builder.define(DATA_FLYING, false);
    }

    private void setFlying(boolean flying) {
        entityData.set(DATA_FLYING, flying);
    }

    public boolean isFlying() {
        return entityData.get(DATA_FLYING);
    }

    @Override
    protected RawAnimation selectAnimation(AnimationState<GrievewraithEntity> state) {
        return isFlying() ? WING_FLAP : super.selectAnimation(state);
    }

    // endregion

    @Override
    public void performExecute(LivingEntity target) {
        if (target instanceof ServerPlayer serverPlayer) {
            SpdAdvancements.award(serverPlayer, SpdAdvancements.EXECUTED);
        }
        // Blink to a point 1.5 blocks behind the target's look direction.
        net.minecraft.world.phys.Vec3 behind = target.position()
                .subtract(target.getLookAngle().scale(1.5));
        // The look-at only happens if the blink lands. If the teleport finds no valid spot, the
        // wraith stays put, but the scream, damage and effect still apply.
        if (randomTeleport(behind.x, behind.y, behind.z, true)) {
            getLookControl().setLookAt(target, 30.0F, 30.0F);
        }
        playWraithSound(SoundEvents.ENDERMAN_SCREAM, 1.2F, 0.5F);

        // A raised shield reduces the damage; Mind Erosion applies either way.
        boolean blocked = target.isBlocking();
        // A shield lowers the hit from 20 to 6, but it does not cancel it.
        float damage = blocked ? REAP_BLOCKED_DAMAGE : REAP_DAMAGE;
        target.hurt(damageSources().indirectMagic(this, this), damage);

        // Mind Erosion lasts 60 ticks (3 seconds) at amplifier 1. It is not ambient, and it shows
        // both particles and an icon.
        target.addEffect(new MobEffectInstance(
                Spd.MIND_EROSION, 60, 1, false, true, true));
    }

    /**
     * True if any living Awakened wraith is within the field radius of the player.
     */
    public static boolean isInsideAnyField(Player player) {
        // The inflated box gives a cube for the query. The predicate then trims it to a sphere by
        // comparing squared distances (8² = 64).
        return !player.level().getEntitiesOfClass(AwakenedGrievewraithEntity.class,
                player.getBoundingBox().inflate(FIELD_RADIUS),
                wraith -> wraith.isAlive() && wraith.distanceToSqr(player) <= FIELD_RADIUS * FIELD_RADIUS).isEmpty();
    }
}
