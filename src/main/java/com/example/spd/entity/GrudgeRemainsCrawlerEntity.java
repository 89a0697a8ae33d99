/*
 * Implements a small hostile monster with a tier from 1 to 3 that sets its maximum health and
 * scale. It grows in two ways: DevourCarrionGoal calls onDevour, and during server ticks it can
 * fuse with a nearby crawler below tier 3. Runtime tier changes go through setTier, which clamps
 * the value, rebuilds max health, refills health and refreshes dimensions. Fusion is run only by
 * the partner with the smaller UUID; it spawns one crawler at the midpoint with an invulnerability
 * countdown, then discards both parents. Tier and countdown persist in NBT, and nearby players
 * receive advancements.
 */
package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;
import com.example.spd.entity.ai.DevourCarrionGoal;
import com.example.spd.entity.ai.SenseGrudgeTargetGoal;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * 怨恨造物·残躯步行者，等级 {@link #tier} 为 1..3。
 *
 * <p><b>造物进化</b>：每吃一具尸体 tier+1（上限 3）；tier 3 时改为回复 {@value #DEVOUR_HEAL}
 * 点生命。体型随 tier 缩放（{@link #getScale()}）。
 * <p><b>融合</b>：tier ≤ 2 的造物互相靠近时有概率融合为 tier+1（上限 3），中点生成，
 * 新体短暂无敌并释放范围怨恨脉冲。每个造物每 2 秒做一次融合判定。
 * <p><b>进度</b>：附近玩家会获得目击、tier 3 与融合相关的进度。</p>
 */
public final class GrudgeRemainsCrawlerEntity extends Monster implements GeoEntity {

    /**
     * Upper bound for tier: crawlers at this value never look for fusion partners and heal instead
     * of evolving when they devour.
     */
    public static final int MAX_TIER = 3;
    /**
     * Max health per tier: applyTierAttributes sets the cap to BASE_HEALTH × tier, giving 4, 8 and
     * 12.
     */
    public static final int BASE_HEALTH = 4;

    private static final double MOVEMENT_SPEED = 0.28D;
    private static final double ATTACK_DAMAGE = 2.0D;
    /**
     * NBT keys for tier and the remaining invulnerability ticks; a save without them loads as tier
     * 1 with no countdown.
     */
    private static final String NBT_TIER = "SpdTier";
    private static final String NBT_FUSION_INVULNERABLE = "SpdFusionInvulnerableTicks";

    // 吞噬进化参数
    private static final int CARRION_SEARCH_HORIZONTAL = 8;
    /**
     * Together with the horizontal value above, these form the search extent passed to
     * DevourCarrionGoal in registerGoals.
     */
    private static final int CARRION_SEARCH_VERTICAL = 1;
    /**
     * Used only once tier has reached MAX_TIER; below that, devouring evolves the crawler instead.
     */
    private static final float DEVOUR_HEAL = 2.0F;

    // 融合参数
    private static final int FUSION_CHECK_INTERVAL_TICKS = 40;
    /**
     * The partner search box is this crawler's bounding box grown by 2.5 blocks on every side.
     */
    private static final double FUSION_RANGE = 2.5D;
    /**
     * Chance per check: with a check every 40 ticks, a waiting pair fuses on average after about
     * 3.3 checks, roughly 6.7 seconds.
     */
    private static final float FUSION_CHANCE = 0.3F;
    /**
     * 60 ticks gives the newly fused crawler 3 seconds of invulnerability.
     */
    private static final int FUSION_INVULNERABLE_TICKS = 60;
    /**
     * Half-size box of the pulse; it is also halved to 2.0 for the particle spread.
     */
    private static final double FUSION_PULSE_RADIUS = 4.0D;
    /**
     * 120 ticks of Grudge for each entity reached by the pulse.
     */
    private static final int FUSION_PULSE_GRUDGE_TICKS = 6 * 20;

    /** 撕咬命中后施加怨恨注入的持续时间（tick）。 */
    private static final int BITE_INJECTION_TICKS = 10 * 20;

    /**
     * Looped clips chosen purely by movement in registerControllers.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /** 当前等级（1..3），随 tier 缩放体型与属性。 */
    private int tier = 1;
    /** 融合后新体的无敌倒计时。 */
    private int fusionInvulnerableTicks;
    /** 已被融合吸收、移除中 —— 防止同一个体重复参与融合。 */
    private boolean consumedByFusion;

    /**
     * Tier starts at 1, matching the 4 base health from createAttributes, until setTier or loaded
     * NBT changes it.
     */
    public GrudgeRemainsCrawlerEntity(final EntityType<? extends Monster> type, final Level level) {
        super(type, level);
    }

    // ---------- 属性 ----------

    public static AttributeSupplier.Builder createAttributes() {
        // These base values describe tier 1; higher tiers change only the max-health base value.
        return Monster.createMonsterAttributes()
            .add(Attributes.MAX_HEALTH, BASE_HEALTH)
            .add(Attributes.MOVEMENT_SPEED, MOVEMENT_SPEED)
            .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE)
            .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    // ---------- 等级 ----------

    public int getTier() {
        return this.tier;
    }

    /**
     * Single entry point for runtime tier changes; both onDevour and fusion call it.
     */
    public void setTier(final int newTier) {
        // Out-of-range input is clamped, e.g. 0 becomes 1 and 5 becomes 3.
        this.tier = Mth.clamp(newTier, 1, MAX_TIER);
        // This must run before setHealth, because setHealth clamps to the current max health; in
        // the reverse order, a crawler going to tier 2 would refill only to the old cap of 4
        // instead of 8.
        this.applyTierAttributes();
        // 属性变动后血量跟上新上限（tier 变化即满血）
        this.setHealth(this.getMaxHealth());
        // Recomputes the entity's size after the scale returned by getScale has changed.
        this.refreshDimensions();
        // Fires on the server every time the clamped result is 3, awarding players within 32
        // blocks.
        if (this.tier >= MAX_TIER && !this.level().isClientSide) {
            SpdAdvancements.awardNearby(this.level(), this.getX(), this.getY(), this.getZ(),
                32.0D, SpdAdvancements.CRAWLER_TIER3);
        }
    }

    /**
     * Writes only the base value, so any modifiers on max health stay applied on top of it.
     */
    private void applyTierAttributes() {
        final AttributeInstance maxHealth = this.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealth != null) {
            maxHealth.setBaseValue(BASE_HEALTH * this.tier);
        }
    }

    /** 体型倍率：tier 1 = 0.85，tier 2 = 1.0，tier 3 = 1.15。 */
    private double tierScale() {
        return 0.85D + 0.15D * (this.tier - 1);
    }

    @Override
    public float getScale() {
        // Exposes tierScale as the entity scale, so tiers 1, 2 and 3 give 0.85, 1.0 and 1.15.
        return (float) this.tierScale();
    }

    // ---------- AI ----------

    @Override
    protected void registerGoals() {
        // Lower numbers are preferred when goals compete: floating comes first, then melee, then
        // eating carrion, then wandering.
        this.goalSelector.addGoal(1, new FloatGoal(this));
        this.goalSelector.addGoal(3, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(5, new DevourCarrionGoal(this, 1.0D,
            CARRION_SEARCH_HORIZONTAL, CARRION_SEARCH_VERTICAL));
        this.goalSelector.addGoal(6, new RandomStrollGoal(this, 1.0D, 60));
        // Flees from players within 8 blocks only while GrudgeSense considers them calm; a player
        // who counts as hostile is no longer avoided.
        this.goalSelector.addGoal(7,
            new AvoidEntityGoal<>(this, Player.class, 8.0F, 1.0D, 1.2D,
                entity -> entity instanceof Player player && GrudgeSense.isCalm(player)));

        // Retaliation against an attacker is tried before the grudge-based target goal.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new SenseGrudgeTargetGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        // Everything after this is server-side state: the countdown, advancements and fusion.
        if (this.level().isClientSide) {
            return;
        }
        // 融合无敌倒计时
        if (this.fusionInvulnerableTicks > 0) {
            this.fusionInvulnerableTicks--;
            // Invulnerability is cleared on the exact tick the countdown reaches 0; a crawler
            // loaded with 0 ticks never enters this branch.
            if (this.fusionInvulnerableTicks == 0) {
                this.setInvulnerable(false);
            }
        }
        // 进度：附近玩家目击造物
        if (this.tickCount % 20 == 0) {
            // Runs once per second, on each tickCount multiple of 20, for players within 24
            // blocks.
            SpdAdvancements.awardNearby(this.level(), this.getX(), this.getY(), this.getZ(),
                24.0D, SpdAdvancements.CRAWLER_SEEN);
        }
        // 融合判定（每 2 秒）
        if (this.tier < MAX_TIER && !this.consumedByFusion && this.isAlive()
                && this.tickCount % FUSION_CHECK_INTERVAL_TICKS == 0) {
            // Runs on tickCount multiples of 40, and only for live, unmerged crawlers below tier
            // 3.
            this.tryFuse();
        }
    }

    /**
     * 吞噬完成的回调。
     * tier < 3 进化一级；tier 3 回复生命。
     */
    public void onDevour() {
        // Server only, because it changes tier and health.
        if (this.level().isClientSide) {
            return;
        }
        // At tier 1 or 2 the crawler evolves one step, which also restores full health through
        // setTier.
        if (this.tier < MAX_TIER) {
            this.setTier(this.tier + 1);
        } else {
            // At tier 3, healing 2 points is the only gain, and it cannot exceed max health.
            this.heal(DEVOUR_HEAL);
        }
        if (this.level() instanceof ServerLevel server) {
            server.sendParticles(ParticleTypes.ASH, this.getX(), this.getY() + 0.2D, this.getZ(),
                14, 0.3D, 0.2D, 0.3D, 0.02D);
        }
        // A null player argument plays the sound to every nearby listener.
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
            SoundEvents.HONEY_DRINK, SoundSource.HOSTILE, 0.7F, 0.6F);
    }

    /** 检查是否有邻近的低阶造物可融合。每对造物仅由 UUID 较小的一方触发融合。 */
    private void tryFuse() {
        // Candidates are other live, unmerged crawlers below tier 3 whose UUID sorts after this
        // one's. Within a pair, only the smaller UUID runs the fusion, so the pair is never fused
        // from both sides.
        final List<GrudgeRemainsCrawlerEntity> partners = this.level().getEntitiesOfClass(
            GrudgeRemainsCrawlerEntity.class, this.getBoundingBox().inflate(FUSION_RANGE),
            other -> other != this
                && other.isAlive()
                && !other.consumedByFusion
                && other.tier < MAX_TIER
                && other.getUUID().compareTo(this.getUUID()) > 0);
        if (partners.isEmpty()) {
            return;
        }
        // One roll per check, whatever the number of partners nearby; the check continues with a
        // 0.3 chance.
        if (this.random.nextFloat() >= FUSION_CHANCE) {
            return;
        }
        // The first entry returned by the query is used; other partners wait for a later check.
        final GrudgeRemainsCrawlerEntity partner = partners.get(0);
        // Example: tiers 1 and 2 give max(1, 2) + 1 = 3, and tiers 1 and 1 give 2; the min keeps
        // the result at or below 3.
        final int fusedTier = Math.min(MAX_TIER, Math.max(this.tier, partner.tier) + 1);
        // The midpoint is the average of both positions.
        final Vec3 middle = this.position().add(partner.position()).scale(0.5D);

        final GrudgeRemainsCrawlerEntity fused =
            Spd.GRUDGE_REMAINS_CRAWLER.get().create(this.level());
        // If creation fails, both parents stay untouched, because the flags below have not been
        // set yet.
        if (fused == null) {
            return;
        }
        // 两体都退场（标记防止对方重入），新体在中点诞生
        this.consumedByFusion = true;
        // Set before discarding, so other crawlers running their own checks this tick skip both
        // parents.
        partner.consumedByFusion = true;
        // The new crawler takes this crawler's yaw, with pitch 0.
        fused.moveTo(middle.x, middle.y, middle.z, this.getYRot(), 0.0F);
        // This sets max health to 4 × fusedTier, refills health, and may grant the tier-3
        // advancement.
        fused.setTier(fusedTier);
        // tick() counts this down and clears the invulnerable flag when it reaches 0.
        fused.fusionInvulnerableTicks = FUSION_INVULNERABLE_TICKS;
        fused.setInvulnerable(true);
        this.level().addFreshEntity(fused);
        // The pulse runs after the new crawler is added, centred on its midpoint position.
        fused.releaseGrudgePulse();

        // 融合进度
        SpdAdvancements.awardNearby(this.level(), middle.x, middle.y, middle.z,
            32.0D, SpdAdvancements.CRAWLER_FUSION);

        // Both parents are removed last, after the new crawler already exists.
        this.discard();
        partner.discard();
    }

    /** 新体释放的范围怨恨脉冲：为附近未被怨恨的生灵挂上怨恨 buff。 */
    private void releaseGrudgePulse() {
        // Particles are sent from the server level only, spread over half the pulse radius.
        if (this.level() instanceof ServerLevel server) {
            server.sendParticles(ParticleTypes.SCULK_SOUL, this.getX(), this.getY() + 0.3D,
                this.getZ(), 40, FUSION_PULSE_RADIUS * 0.5D, 0.6D, FUSION_PULSE_RADIUS * 0.5D, 0.02D);
            server.sendParticles(ParticleTypes.ASH, this.getX(), this.getY() + 0.3D, this.getZ(),
                30, FUSION_PULSE_RADIUS * 0.5D, 0.6D, FUSION_PULSE_RADIUS * 0.5D, 0.03D);
        }
        this.level().playSound(null, this.blockPosition(), SoundEvents.SCULK_SHRIEKER_SHRIEK,
            SoundSource.HOSTILE, 1.2F, 0.7F);
        // The pulse area is a box grown 4 blocks on each side, not a sphere.
        final AABB area = this.getBoundingBox().inflate(FUSION_PULSE_RADIUS);
        for (final LivingEntity living : this.level().getEntitiesOfClass(LivingEntity.class, area,
            candidate -> candidate != this && candidate.isAlive())) {
            // Entities that already carry Grudge keep their current instance; the pulse neither
            // refreshes nor upgrades it.
            if (living.hasEffect(Spd.GRUDGE)) {
                continue;
            }
            living.addEffect(new MobEffectInstance(Spd.GRUDGE,
                FUSION_PULSE_GRUDGE_TICKS, 0, false, true, true));
        }
    }

    // ---------- 战斗 ----------

    /** 撕咬命中后给目标施加怨恨注入效果。 */
    @Override
    public boolean doHurtTarget(final Entity target) {
        // Injection follows only a hit reported by the vanilla attack.
        final boolean hit = super.doHurtTarget(target);
        if (hit && target instanceof LivingEntity living && !this.level().isClientSide) {
            living.addEffect(new MobEffectInstance(Spd.GRUDGE_INJECTION,
                BITE_INJECTION_TICKS, 0, false, true, true));
        }
        return hit;
    }

    // ---------- NBT ----------

    @Override
    public void addAdditionalSaveData(final CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt(NBT_TIER, this.tier);
        tag.putInt(NBT_FUSION_INVULNERABLE, this.fusionInvulnerableTicks);
    }

    @Override
    public void readAdditionalSaveData(final CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A save without the tier key stays at tier 1; unlike setTier, loading neither refills
        // health nor grants advancements.
        if (tag.contains(NBT_TIER)) {
            // Stored values out of range are clamped, e.g. 7 loads as 3.
            this.tier = Mth.clamp(tag.getInt(NBT_TIER), 1, MAX_TIER);
            this.applyTierAttributes();
        }
        // A missing key reads as 0, so no countdown runs after loading.
        this.fusionInvulnerableTicks = tag.getInt(NBT_FUSION_INVULNERABLE);
    }

    // ---------- 生成 ----------

    public static boolean checkSpawnRules(final EntityType<GrudgeRemainsCrawlerEntity> type,
            final ServerLevelAccessor level, final MobSpawnType spawnType,
            final BlockPos pos, final RandomSource random) {
        // Uses the standard hostile-monster spawn rules with no extra condition.
        return Monster.checkMonsterSpawnRules(type, level, spawnType, pos, random);
    }

    // ---------- Geckolib 动画控制器 ----------

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar registrar) {
        // Controller "main" with a 4-tick transition shows WALK while GeckoLib reports movement
        // and IDLE otherwise.
        registrar.add(new AnimationController<>(this, "main", 4, state ->
            state.setAndContinue(state.isMoving() ? WALK : IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }
}
