/*
 * Defines a Husk-based hostile mob that keeps the inherited husk goals and adds a prey-targeting
 * goal. It does not burn in daylight and instead regains health periodically in direct sunlight.
 * Successful melee hits apply a thirst effect credited to this mob. Natural spawning first
 * requires a biome in a data-driven tag, then runs the vanilla husk rules. A GeckoLib controller
 * picks one clip per frame, checking death, arm swing, aggression and movement in that order.
 */
package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.entity.ai.SpdPreyTargetGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * 发霉尸壳（Mold Husk）。
 *
 * <ul>
 *   <li>命中时给目标施加口渴效果；</li>
 *   <li>在直射日光下回复生命；</li>
 *   <li>只在 {@link #DRY_BIOMES} 群系中自然生成。</li>
 * </ul>
 */
public final class MoldHuskEntity extends Husk implements GeoEntity {

    /** 日照回血的周期（tick，20 tick = 1 秒）。 */
    private static final int SUN_HEAL_INTERVAL_TICKS = 40;
    /** 每次周期回复的生命值。 */
    private static final float SUN_HEAL_AMOUNT = 1.0F;

    /** 自然生成的群系白名单：群系标签 spd:mold_husk_spawns。 */
    private static final TagKey<Biome> DRY_BIOMES = TagKey.create(Registries.BIOME,
        ResourceLocation.fromNamespaceAndPath("spd", "mold_husk_spawns"));

    // ---------- GeckoLib 动画 ----------
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("daizhe");   // 待着
    /**
     * Played once instead of looped, unlike the idle, run and chase clips.
     */
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("gongji"); // 攻击
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("paobu");     // 跑步
    private static final RawAnimation CHASE = RawAnimation.begin().thenLoop("追逐");    // 追逐
    /**
     * Also played once.
     */
    private static final RawAnimation DEATH = RawAnimation.begin().thenPlay("siwang"); // 死亡

    /**
     * One GeckoLib cache per entity, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public MoldHuskEntity(final EntityType<? extends Husk> type, final Level level) {
        super(type, level);
    }

    // ---------- 属性 ----------

    /** 使用原版僵尸属性。 */
    public static AttributeSupplier.Builder createAttributes() {
        // The plain zombie attribute set, with no overrides.
        return Zombie.createAttributes();
    }

    /** 日照不会使其着火。 */
    @Override
    protected boolean isSunSensitive() {
        // Returning false turns off the vanilla daylight burning of zombies, which sunlight
        // healing relies on.
        return false;
    }

    @Override
    protected void registerGoals() {
        // The super call keeps every inherited husk goal before the prey goal is added.
        super.registerGoals();
        // 额外的猎物目标，优先级与怨恨守卫一致
        this.targetSelector.addGoal(4, new SpdPreyTargetGoal(this));
    }

    // ---------- 再生 ----------

    /** 在直射日光下每个周期回复生命（仅服务端、未满血时）。 */
    @Override
    public void tick() {
        super.tick();
        // Checked every 40 ticks on the server, only while injured and in direct sunlight. At 1
        // health per 2 seconds, regaining 10 health takes 20 periods, or 40 seconds of continuous
        // sun.
        if (!this.level().isClientSide && this.tickCount % SUN_HEAL_INTERVAL_TICKS == 0
                && this.getHealth() < this.getMaxHealth() && this.isInDirectSunlight()) {
            this.heal(SUN_HEAL_AMOUNT);
        }
    }

    /** 直射日光：白天、能看到天空、不下雨、不在水里/雨中，且眼睛处的天空光 ≥ 14。 */
    private boolean isInDirectSunlight() {
        // The block at eye height is used for every sky, rain and light test.
        final BlockPos eyePos = BlockPos.containing(this.getX(), this.getEyeY(), this.getZ());
        // The conditions short-circuit in order. Stored sky light does not drop at night, which is
        // why isDay is tested separately; a value of 14 or 15 needs near-open sky at that block.
        return this.level().isDay()
                && this.level().canSeeSky(eyePos)
                && !this.level().isRainingAt(eyePos)
                && !this.isInWaterRainOrBubble()
                && this.level().getBrightness(LightLayer.SKY, eyePos) >= 14;
    }

    // ---------- 战斗 ----------

    /** 命中后给目标施加 {@link Spd#THIRST}，效果来源记为自身。 */
    @Override
    public boolean doHurtTarget(final Entity target) {
        // Thirst follows only a hit reported by the vanilla attack.
        final boolean successful = super.doHurtTarget(target);
        if (successful && target instanceof LivingEntity livingTarget) {
            // 600 ticks (30 seconds) at level I, with particles and icon hidden; passing this
            // records the husk as the effect's source.
            livingTarget.addEffect(
                new MobEffectInstance(Spd.THIRST, 600, 0, false, false, false), this);
        }
        return successful;
    }

    // ---------- 生成 ----------

    /**
     * 仅在 {@link #DRY_BIOMES} 群系中，且满足 {@link Husk#checkHuskSpawnRules} 时生成。
     */
    public static boolean checkSpawnRules(final EntityType<MoldHuskEntity> type,
            final ServerLevelAccessor level, final MobSpawnType spawnType,
            final BlockPos pos, final RandomSource random) {
        // The biome tag is tested first; when it fails, the husk rules are not evaluated. The cast
        // goes through a wildcard because checkHuskSpawnRules expects EntityType<Husk>.
        return level.getBiome(pos).is(DRY_BIOMES)
            && Husk.checkHuskSpawnRules((EntityType<Husk>) (EntityType<?>) type, level, spawnType, pos, random);
    }

    // ---------- Geckolib 动画控制器 ----------

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar registrar) {
        // Branches are checked top to bottom and the first match wins, with a 4-tick transition
        // between clips.
        registrar.add(new AnimationController<>(this, "main", 4, state -> {
            // Death outranks everything, so a dying husk never falls back to movement clips.
            if (this.isDeadOrDying()) {
                return state.setAndContinue(DEATH);
            }
            // The swing flag puts the attack clip ahead of any movement state.
            if (this.swinging) {
                return state.setAndContinue(ATTACK);
            }
            // Aggressive and moving shows the chase clip; moving without aggression falls through
            // to the run clip.
            if (this.isAggressive() && state.isMoving()) {
                return state.setAndContinue(CHASE); // 攻击状态 + 移动 → 追逐
            }
            if (state.isMoving()) {
                return state.setAndContinue(RUN);
            }
            return state.setAndContinue(IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }
}
