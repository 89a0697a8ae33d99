/*
 * Adds a zombie variant that spawns only on infectious blocks, can fight only players who hold the
 * Grudge Condensate, and chases prey mobs otherwise. On the server, once per second while it
 * stands on an infectious block, it renews a long Hysteria effect on itself and awards an
 * advancement near its position. One shared block tag drives both the spawn check and the tick
 * check. On the client, a GeckoLib controller picks idle, walk or run loops from movement and
 * aggression.
 */
package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;
import com.example.spd.entity.ai.SpdPreyTargetGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class MoldZombieEntity extends Zombie implements GeoEntity {
    /**
     * Tag spd:infectious_blocks, read by both checkSpawnRules and tick, so changing its contents
     * changes where the mob spawns and where it gains Hysteria.
     */
    private static final TagKey<Block> INFECTIOUS_BLOCKS = BlockTags.create(
        ResourceLocation.fromNamespaceAndPath("spd", "infectious_blocks")
    );
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("mold_zombie.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("mold_zombie.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("mold_zombie.run");
    /**
     * 60 * 20 * 5 = 6000 ticks at 20 ticks per second.
     */
    private static final int HYSTERIA_DURATION_TICKS = 60 * 20 * 5; // 5 minutes
    private static final int HYSTERIA_REFRESH_INTERVAL_TICKS = 20; // 1 second
    /**
     * Created with this entity and handed back unchanged by getAnimatableInstanceCache, so
     * GeckoLib keeps its animation state in one cache per mob.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public MoldZombieEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same attribute values as a vanilla zombie; the variant changes behaviour only.
        return Zombie.createAttributes();
    }

    @Override
    protected void registerGoals() {
        // Runs the zombie goals first, so the goals below are added alongside them.
        super.registerGoals();
        // Target players holding the Grudge Condensate with highest priority
        this.targetSelector.addGoal(0, new NearestAttackableTargetGoal<>(
            this, Player.class, 1, true, false, target -> target instanceof Player player && player.isHolding(Spd.GRUDGE_CONDENSATE.get())
        ));
        
        // Target prey with lower priority
        this.targetSelector.addGoal(4, new SpdPreyTargetGoal(this));
    }

    @Override
    public boolean canAttack(LivingEntity target) {
        // Only attack players carrying the Grudge Condensate; otherwise behave like a normal zombie.
        return (!(target instanceof Player player) || player.isHolding(Spd.GRUDGE_CONDENSATE.get()))
            && super.canAttack(target);
    }

    /**
     * Spawns only on top of an infectious block, in addition to the usual monster spawn rules.
     */
    public static boolean checkSpawnRules(
        EntityType<MoldZombieEntity> entityType,
        ServerLevelAccessor level,
        MobSpawnType spawnType,
        BlockPos pos,
        RandomSource random
    ) {
        // The block under the spawn position must be in the tag, and this check runs before the
        // general monster rules; if it fails, those rules are never evaluated.
        return level.getBlockState(pos.below()).is(INFECTIOUS_BLOCKS)
            && Monster.checkMonsterSpawnRules(entityType, level, spawnType, pos, random);
    }

    /**
     * While standing on an infectious block, reapply Hysteria to itself every
     * HYSTERIA_REFRESH_INTERVAL_TICKS with a fresh HYSTERIA_DURATION_TICKS and notify nearby
     * players for the advancement.
     */
    @Override
    public void tick() {
        super.tick();
        // The effect is applied only on the server, on ticks where tickCount is a multiple of 20
        // (20, 40, 60 and so on).
        if (level().isClientSide || tickCount % HYSTERIA_REFRESH_INTERVAL_TICKS != 0) return;
        if (!onGround()) return;
        // The block checked is the one just below the feet that affects movement, so standing on
        // the edge of a tag block can count.
        if (!level().getBlockState(getBlockPosBelowThatAffectsMyMovement()).is(INFECTIOUS_BLOCKS)) return;
        // Each renewal resets the effect to the full 6000 ticks, so it never runs out while the
        // mob stays on the block. After the mob leaves, it counts down from at most 6000 ticks.
        addEffect(new MobEffectInstance(Spd.HYSTERIA, HYSTERIA_DURATION_TICKS));
        // Runs on every renewal, once a second, with radius 16.0 around the mob's position.
        SpdAdvancements.awardNearby(level(), getX(), getY(), getZ(), 16.0, SpdAdvancements.HYSTERIA_WITNESS);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Controller named "main" with a 4-tick blend between animations.
        controllers.add(new AnimationController<>(this, "main", 4, state -> {
            if (!state.isMoving()) {
                state.setAndContinue(IDLE);
                return PlayState.CONTINUE;
            }
            // Chooses between the two moving loops by aggression: RUN while aggressive, WALK
            // otherwise.
            state.setAndContinue(isAggressive() ? RUN : WALK);
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
