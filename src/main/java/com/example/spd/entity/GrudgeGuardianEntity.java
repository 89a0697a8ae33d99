/*
 * Defines a Drowned-based hostile mob that keeps every goal the vanilla Drowned registers, adds an
 * extra prey-targeting goal, and has stronger base attributes. Each successful melee hit also
 * applies a level II drowning-grudge effect. Natural spawning runs a depth test before handing
 * over to the vanilla Drowned spawn rules. A single GeckoLib controller reads water and target
 * state to choose a looped clip, and the per-entity animation cache is returned to GeckoLib on
 * request.
 */
package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.entity.ai.SpdPreyTargetGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * 怨恨守卫 —— 发霉溺尸的变种生物。
 *
 * <ul>
 *   <li>AI 继承自 {@link Drowned}，保留其水中与岸上的行为；</li>
 *   <li>额外用 {@link SpdPreyTargetGoal} 选择猎物。</li>
 * </ul>
 */
public final class GrudgeGuardianEntity extends Drowned implements GeoEntity {

    /** 自然生成的高度上限：只在海拔不高于 40 的位置出现。 */
    private static final int MAX_SPAWN_Y = 40;

    /**
     * 命中后施加 {@link Spd#DROWNING_GRUDGE} 的持续时间（tick，20 tick = 1 秒），即 20 秒。
     */
    private static final int GRUDGE_ON_HIT_TICKS = 400;

    /** 发霉溺尸变种动画。 */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("mold_drowned.idle");
    /**
     * Looped clips chosen by the controller in registerControllers; RUN is used only in the
     * water-and-target case.
     */
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("mold_drowned.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("mold_drowned.run");

    /**
     * One GeckoLib cache per entity, created with the entity and handed out by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public GrudgeGuardianEntity(final EntityType<? extends Drowned> type, final Level level) {
        super(type, level);
    }

    // ---------- 属性 ----------

    /** 比普通溺尸更强：更高的生命、攻击、护甲与击退抗性。 */
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the full Drowned attribute set, so every inherited attribute stays
        // registered; the add calls below replace only these four values.
        return Drowned.createAttributes()
            .add(Attributes.MAX_HEALTH, 40.0)
            .add(Attributes.ATTACK_DAMAGE, 5.0)
            .add(Attributes.ARMOR, 6.0)
            .add(Attributes.KNOCKBACK_RESISTANCE, 0.6);
    }

    // ---------- AI ----------

    @Override
    protected void registerGoals() {
        // 保留 Drowned 注册的全部目标
        super.registerGoals();

        // 额外的猎物目标，优先级 4
        targetSelector.addGoal(4, new SpdPreyTargetGoal(this));
    }

    // ---------- 战斗 ----------

    @Override
    public boolean doHurtTarget(final Entity target) {
        // The effect depends on the vanilla result, so a missed or blocked attack applies nothing.
        final boolean hurt = super.doHurtTarget(target);
        // The effect is applied on the server only, and only to living targets; non-living
        // entities that are hit get no effect.
        if (hurt && !this.level().isClientSide && target instanceof LivingEntity living) {
            // Amplifier 1 is the second level of the effect, and the flags mean not ambient,
            // particles visible and icon shown.
            living.addEffect(new MobEffectInstance(Spd.DROWNING_GRUDGE,
                    GRUDGE_ON_HIT_TICKS, 1, false, true, true));
        }
        return hurt;
    }

    // ---------- 生成 ----------

    /** 只在海拔不高于 40 处生成；高度检查先于溺尸的生成规则执行。 */
    public static boolean checkSpawnRules(final EntityType<GrudgeGuardianEntity> type,
            final ServerLevelAccessor level, final MobSpawnType spawnType,
            final BlockPos pos, final RandomSource random) {
        // Example: a position at Y 41 is rejected at once, while Y 40 or any lower value goes on
        // to the Drowned rules.
        if (pos.getY() > MAX_SPAWN_Y) {
            return false;
        }
        // The cast goes through a wildcard type because checkDrownedSpawnRules expects
        // EntityType<Drowned>.
        return Drowned.checkDrownedSpawnRules((EntityType<Drowned>) (EntityType<?>) type, level, spawnType, pos, random);
    }

    // ---------- Geckolib 动画控制器 ----------

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar registrar) {
        // Controller "main" uses a 4-tick transition between clips, and its lambda is evaluated
        // again for each animation update.
        registrar.add(new AnimationController<>(this, "main", 4, state -> {
            // RUN needs both water and a target, so a guardian chasing on land shows WALK instead.
            if (this.isInWater() && this.getTarget() != null) {
                return state.setAndContinue(RUN);
            }
            // Outside that case, the clip depends only on whether GeckoLib reports movement.
            return state.isMoving() ? state.setAndContinue(WALK) : state.setAndContinue(IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }
}
