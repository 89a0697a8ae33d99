/*
 * Defines a hostile mob that chooses between a melee rush and a spit projectile based on its
 * distance to the target. Two custom goals split the range at 4 blocks: the spit goal runs only
 * when the target is farther than that, and the melee goal only when it is at or within it, so the
 * two never both qualify at once. The spit goal calls performRangedAttack, which spawns and aims a
 * CrimsonSpitEntity. Landed melee hits and spits each trigger a one-shot animation on the "main"
 * controller, which otherwise loops walk or idle.
 */
package com.example.spd.entity;

import com.example.spd.entity.ai.SpdPreyTargetGoal;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/** Fast close-range aggressor that chooses melee rush or long-range crimson spit. */
public final class CrimsonRipperEntity extends Monster implements GeoEntity, RangedAttackMob {
    private static final double MELEE_RANGE = 4.0;
    /**
     * Squared so both goals can compare against distanceToSqr without a square root; 4 blocks
     * becomes 16.
     */
    private static final double MELEE_RANGE_SQR = MELEE_RANGE * MELEE_RANGE;
    private static final float SPIT_SPEED = 1.6F;
    private static final float SPIT_INACCURACY = 4.0F;
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation SPIT = RawAnimation.begin().thenPlay("spit");
    /**
     * Per-instance GeckoLib state, handed back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public CrimsonRipperEntity(net.minecraft.world.entity.EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 10;
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
            .add(Attributes.MAX_HEALTH, 25.0)
            .add(Attributes.ATTACK_DAMAGE, 13.0)
            .add(Attributes.MOVEMENT_SPEED, 0.30)
            .add(Attributes.FOLLOW_RANGE, 24.0)
            .add(Attributes.ATTACK_KNOCKBACK, 1.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(1, new FloatGoal(this));
        // The range checks inside these two goals keep them from competing, so their relative
        // priority does not decide which one runs at a given distance.
        this.goalSelector.addGoal(3, new RangedSpitGoal(this));
        this.goalSelector.addGoal(4, new CloseMeleeGoal(this));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));

        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(4, new SpdPreyTargetGoal(this));
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // The animation plays only when super reports the hit landed; a failed hit returns false
        // and plays nothing.
        boolean hit = super.doHurtTarget(target);
        if (hit) {
            this.triggerAnim("main", "attack");
        }
        return hit;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float pullProgress) {
        // Spawning entities is server work; on the client this returns before any spit is created.
        if (this.level().isClientSide) {
            return;
        }
        CrimsonSpitEntity spit = new CrimsonSpitEntity(this.level(), this);
        double dx = target.getX() - this.getX();
        // Aims at the target's mid-height, measured from the spit's own spawn height rather than
        // the ripper's feet.
        double dy = target.getY() + target.getBbHeight() * 0.5 - spit.getY();
        double dz = target.getZ() - this.getZ();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Raises the aim by 10% of the horizontal distance, so farther targets get a higher arc; a
        // target 10 blocks away adds 1.0 to dy.
        spit.shoot(dx, dy + horizontal * 0.1, dz, SPIT_SPEED, SPIT_INACCURACY);
        this.level().addFreshEntity(spit);
        this.playSound(SoundEvents.LLAMA_SPIT, 1.0F, 1.0F);
        // The trigger id must match one registered with triggerableAnim in registerControllers, or
        // nothing plays.
        this.triggerAnim("main", "spit");
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Uses a 4-tick transition between animations; the triggered attack and spit play over the
        // looping walk/idle choice.
        AnimationController<CrimsonRipperEntity> controller = new AnimationController<>(this, "main", 4, state -> {
            state.setAndContinue(state.isMoving() ? WALK : IDLE);
            return PlayState.CONTINUE;
        });
        controller.triggerableAnim("attack", ATTACK);
        controller.triggerableAnim("spit", SPIT);
        controllers.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    public static boolean checkSpawnRules(
        net.minecraft.world.entity.EntityType<CrimsonRipperEntity> entityType,
        net.minecraft.world.level.ServerLevelAccessor level,
        net.minecraft.world.entity.MobSpawnType spawnType,
        net.minecraft.core.BlockPos pos,
        net.minecraft.util.RandomSource random
    ) {
        // Uses the standard monster spawn rules with no extra conditions.
        return Monster.checkMonsterSpawnRules(entityType, level, spawnType, pos, random);
    }

    private static final class RangedSpitGoal extends RangedAttackGoal {
        private final CrimsonRipperEntity ripper;

        private RangedSpitGoal(CrimsonRipperEntity ripper) {
            // Moves at speed 1.0 and fires at most once every 30 ticks, within a 16-block attack
            // radius.
            super(ripper, 1.0, 30, 16.0F);
            this.ripper = ripper;
        }

        @Override
        public boolean canUse() {
            LivingEntity target = this.ripper.getTarget();
            // The local null and alive check runs before distanceToSqr; only targets beyond 4
            // blocks reach the parent check.
            return target != null && target.isAlive() && this.ripper.distanceToSqr(target) > MELEE_RANGE_SQR && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            LivingEntity target = this.ripper.getTarget();
            return target != null && target.isAlive() && this.ripper.distanceToSqr(target) > MELEE_RANGE_SQR && super.canContinueToUse();
        }
    }

    private static final class CloseMeleeGoal extends MeleeAttackGoal {
        private final CrimsonRipperEntity ripper;

        private CloseMeleeGoal(CrimsonRipperEntity ripper) {
            // Chases at 1.15 times speed, and true keeps following the target even when it is out
            // of sight.
            super(ripper, 1.15, true);
            this.ripper = ripper;
        }

        @Override
        public boolean canUse() {
            LivingEntity target = this.ripper.getTarget();
            // Uses an inclusive comparison, so a target exactly 4 blocks away (16 squared) counts
            // as melee range, which is the exact complement of the spit goal's strict check.
            return target != null && target.isAlive() && this.ripper.distanceToSqr(target) <= MELEE_RANGE_SQR && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            LivingEntity target = this.ripper.getTarget();
            // As soon as the target moves past 4 blocks, this goal stops and the spit goal becomes
            // eligible.
            return target != null && target.isAlive() && this.ripper.distanceToSqr(target) <= MELEE_RANGE_SQR && super.canContinueToUse();
        }
    }
}
