/*
 * Runs a hostile GeckoLib-animated mob whose server-side goals share private state on the entity.
 * While it has no target, the gaze goals read one cached nearest-player candidate; once a target
 * exists, blink, dive and melee take over. A finished gaze, or a hit from any attacker, sets that
 * target. Goals call entity helpers such as behindPosition, depositStigma, onDiveLanded and
 * onCollectRemains. Server ticks mirror roar, gaze and dive state into synced flags that the
 * client reads to pick animations, and variant, bone stacks and gaze progress persist through NBT.
 */
package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;
import com.example.spd.entity.ai.SpdPreyTargetGoal;
import com.example.spd.fx.EyeFxDispatcher;
import com.example.spd.sound.SpdSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * 그리듀레이스 몬스터 엔티티.
 * <ul>
 *   <li>AI: 응시(플레이어가 바라보는 동안 누적 → grudge_gaze 부여 → 처형), 시야 확보 이동,
 *       순간이동, 다이빙(착지 충격파), 근접(참격+출혈 / 마법 찌르기 번갈아), 뼈 수거.</li>
 *   <li>변종({@code SpdVariant}): 0 기본 / 1 심해 / 2 화산 / 3 수풀.</li>
 *   <li>특성: 화염 피해 +50%, 정화 상태 플레이어의 공격 ×2, 직사광선 피해, 출혈·독 면역,
 *       낙하 피해 없음, 뼈 수거 시 회복+공격력 +2/스택(최대 3).</li>
 * </ul>
 */
public class GrievewraithEntity extends Monster implements GeoEntity {

    // --- 변종: NBT에 저장되는 개체 정체성 ---
    public static final int VARIANT_DEFAULT = 0;   // 기본
    /**
     * Variant ids form the range that setVariant clamps into, so any value outside 0 to 3, from
     * callers or NBT, collapses to the nearest end.
     */
    public static final int VARIANT_DROWNED = 1;   // 심해
    public static final int VARIANT_ASHEN = 2;     // 화산
    public static final int VARIANT_VINERIDDEN = 3; // 수풀
    public static final int VARIANT_COUNT = 4;
    /**
     * Synced so the client knows the variant; it reads 0 from defineSynchedData until
     * finalizeSpawn or NBT loading sets it.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT =
            SynchedEntityData.defineId(GrievewraithEntity.class, EntityDataSerializers.INT);
    /**
     * NBT keys used by the save and load methods; an absent key reads back as 0 because
     * CompoundTag.getInt returns 0 when the key is missing.
     */
    private static final String NBT_VARIANT = "SpdVariant";
    private static final String NBT_BONE_STACKS = "SpdBoneStacks";
    private static final String NBT_GAZE_TICKS = "SpdGazeTicks";

    // --- 스탯 ---
    public static final double MAX_HEALTH = 60.0;
    public static final double ARMOR = 6.0;
    public static final double ATTACK_DAMAGE = 8.0;
    public static final double MOVEMENT_SPEED = 0.35;
    public static final double FOLLOW_RANGE = 24.0;
    public static final double KNOCKBACK_RESISTANCE = 0.5;
    /**
     * Also drives getAttackBoundingBox: 3.5 minus HALF_WIDTH_SUM 0.6 gives 2.9 blocks of
     * horizontal melee reach.
     */
    public static final double INTERACTION_RANGE = 3.5;

    // --- 근접 피해: 참격/찌르기 번갈아 ---
    private static final float SLASH_DAMAGE = 8.0f;
    /**
     * A fixed amount, so bone-stack attack bonuses raise only the attribute-based slash, never the
     * thrust.
     */
    private static final float THRUST_DAMAGE = 6.0f;

    // --- 처형 / 다이빙 ---
    private static final float EXECUTE_DAMAGE = 14.0f;
    /**
     * Dealt to the dive target alone; everyone in the shockwave box, the target included, also
     * takes DIVE_SHOCKWAVE_DAMAGE.
     */
    private static final float DIVE_DAMAGE = 10.0f;
    // 착지 충격파 — 착지 직접 타격(10)보다 약하되 주변을 함께 친다
    private static final float DIVE_SHOCKWAVE_DAMAGE = 4.0f;
    /**
     * Inflates the wraith's own bounding box, so the wave reaches 3 blocks beyond each face of the
     * box, not 3 blocks from its center.
     */
    private static final double DIVE_SHOCKWAVE_RADIUS = 3.0;

    // --- 피해 배수 ---
    private static final float FIRE_DAMAGE_MULTIPLIER = 1.5f; // 그리듀레이스는 불에 더 취약
    // 정화 효과를 지닌 플레이어의 공격은 피해 2배
    private static final float PURIFIED_DAMAGE_MULTIPLIER = 2.0f;

    // --- 직사광선: 20틱마다 마법 피해 ---
    private static final float SUNLIGHT_DAMAGE = 2.0f;
    /**
     * Checked when tickCount is a multiple of 20, which is 2 damage per second of exposure at the
     * standard 20 ticks per second.
     */
    private static final int SUNLIGHT_CHECK_INTERVAL = 20;

    // --- 순간이동 / 응시 / 뼈 다발 ---
    private static final double BLINK_RANGE = 12.0;
    /**
     * Counted from the blink attempt in BlinkGoal.start, so the next blink can begin 10 ticks
     * later.
     */
    private static final int BLINK_COOLDOWN_TICKS = 10;
    private static final double BLINK_SHOCKWAVE_RADIUS = 3.0;
    /**
     * Compared with the dot product of the player's unit look vector and the unit vector from the
     * player's eyes to the wraith's eyes.
     */
    private static final double PLAYER_GAZE_CONE_COS = 0.75;   // ≈ 41도
    private static final int GAZE_EROSION_START_TICKS = 20;
    private static final int GAZE_EROSION_STEP_TICKS = 20;
    /**
     * Each check adds 2, so gazeTicks runs 2, 4, 6 and so on and hits 100 after 50 unbroken
     * checks, about 5 seconds; erosion effects land at 20, 40, 60, 80 and 100.
     */
    private static final int GAZE_EXECUTE_TICKS = 100;
    private static final int GAZE_CANDIDATE_SCAN_TICKS = 10;
    private static final int GAZE_CHECK_INTERVAL_TICKS = 2;
    /**
     * findViewSpot tries distances 4.0, 3.25, 2.5 and 1.75; the next step, 1.0, is under 1.5, so
     * the loop ends after four distances.
     */
    private static final double VIEW_SPOT_DISTANCE = 4.0;
    private static final double VIEW_SPOT_MIN_DISTANCE = 1.5;
    private static final double VIEW_SPOT_BACKSTEP = 0.75;
    private static final int VIEW_SPOT_SCAN_UP = 2;
    private static final int VIEW_SPOT_SCAN_DOWN = 4;
    private static final double VIEW_SPOT_SPEED = 1.25;
    /**
     * Three pickups raise base attack damage from 8 to 10, 12 and then 14; further pickups only
     * heal.
     */
    private static final int MAX_BONE_STACKS = 3;
    private static final float BONE_HEAL = 6.0f;

    // --- 근접 판정 헬퍼 ---
    private static final double HALF_WIDTH_SUM = 0.6;
    /**
     * Applied both above and below the bounding box, so the attack box is 4 blocks taller than the
     * wraith.
     */
    private static final double VERTICAL_REACH = 2.0;

    // --- 눈 위치(블록 단위) ---
    /** 눈 높이. */
    public static final double EYE_HEIGHT = 3.1;
    /** 눈의 전방 오프셋. */
    public static final double EYE_FORWARD = 0.95;
    /** 좌/우 눈 간격의 절반. */
    public static final double EYE_HALF_SPACING = 0.16;

    /**
     * Set by GazeGoal while the player holds the gaze; cleared by GazeGoal.stop, by hurt from any
     * entity source and by disengageLostPlayerTarget.
     */
    private static final EntityDataAccessor<Boolean> DATA_GAZING =
            SynchedEntityData.defineId(GrievewraithEntity.class, EntityDataSerializers.BOOLEAN);
    /** 포효 중(roarTicks > 0) / 다이빙 활공 중 — 클라이언트 애니메이션용으로 동기화 */
    private static final EntityDataAccessor<Boolean> DATA_ROARING =
            SynchedEntityData.defineId(GrievewraithEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_DIVING =
            SynchedEntityData.defineId(GrievewraithEntity.class, EntityDataSerializers.BOOLEAN);

    // --- 애니메이션 ---
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    private static final RawAnimation ROAR = RawAnimation.begin().thenPlay("roar");
    /**
     * thenPlayAndHold keeps the final wing pose for as long as selectAnimation keeps returning it,
     * which is while the diving flag stays set.
     */
    protected static final RawAnimation WING_SPREAD = RawAnimation.begin().thenPlayAndHold("wing_spread");
    protected static final RawAnimation WING_FLAP = RawAnimation.begin().thenLoop("wing_flap");

    /**
     * Per-instance GeckoLib cache, handed back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /** 응시 누적틱(플레이어가 보는 한 증가, 외면 시 0). */
    private int gazeTicks;
    /** 응시 대상 후보 캐시 — 24블록 스캔은 10틱마다만 하고, 그 사이엔 캐시 대상의 싼 유효성 검사만 한다. */
    @Nullable
    private Player gazeCandidate;
    /**
     * Starts at minus the scan interval so the first call at tickCount 0 passes 0 - (-10) >= 10
     * and scans at once.
     */
    private int gazeCandidateScanTick = -GAZE_CANDIDATE_SCAN_TICKS;
    /** 같은 틱 안에서 GazeGoal/SeekGazeGoal이 각자 호출 — 첫 호출이 확정한 결과를 재사용. */
    private int gazeCandidateCallTick = -1;
    /** 누적된 뼈 스택(0~3) */
    private int boneStacks;
    /** 순간이동이 다시 가능해지는 틱 */
    private int blinkReadyTick;
    /** 포효 애니메이션 남은 틱 */
    private int roarTicks;
    /** 근접 타격 횟수 — 참격/찌르기를 번갈아 고른다 */
    private int meleeSwings;

    public GrievewraithEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the vanilla monster attribute set and overrides seven attributes with the stat
     * constants above.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.ARMOR, ARMOR)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE)
                .add(Attributes.MOVEMENT_SPEED, MOVEMENT_SPEED)
                .add(Attributes.FOLLOW_RANGE, FOLLOW_RANGE)
                .add(Attributes.KNOCKBACK_RESISTANCE, KNOCKBACK_RESISTANCE)
                .add(Attributes.ENTITY_INTERACTION_RANGE, INTERACTION_RANGE);
    }

    /**
     * Every synced key must get a default here before entityData.get or set touches it; the
     * variant starts at 0 and all three flags start false.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_VARIANT, VARIANT_DEFAULT);
        builder.define(DATA_GAZING, false);
        builder.define(DATA_ROARING, false);
        builder.define(DATA_DIVING, false);
    }

    public int getVariant() {
        return entityData.get(DATA_VARIANT);
    }

    public void setVariant(int variant) {
        // Clamps instead of rejecting: setVariant(7) stores 3 and setVariant(-1) stores 0.
        entityData.set(DATA_VARIANT, Mth.clamp(variant, VARIANT_DEFAULT, VARIANT_VINERIDDEN));
    }

    /** 스폰 위치로 변종을 고른다: 유체 속 = 심해 / 사막·배드랜드 = 화산 / 그 외 = defaultLandVariant(). */
    public void assignVariantForSpawn(ServerLevelAccessor level, BlockPos pos) {
        // Fluid is tested first, so a spawn inside water in a desert becomes drowned, not ashen.
        if (!level.getFluidState(pos).isEmpty()) {
            setVariant(VARIANT_DROWNED);
        } else if (level.getBiome(pos).is(Biomes.DESERT) || level.getBiome(pos).is(BiomeTags.IS_BADLANDS)) {
            setVariant(VARIANT_ASHEN);
        } else {
            setVariant(defaultLandVariant());
        }
    }

    /** 땅 스폰 기본 변종 훅 — 서브클래스가 오버라이드할 수 있다. */
    protected int defaultLandVariant() {
        return VARIANT_DEFAULT;
    }

    public int getBoneStacks() {
        return boneStacks;
    }

    @Override
    protected void registerGoals() {
        // A lower number means higher priority. GazeGoal sets no flags, so it runs beside
        // SeekGazeGoal's movement. The gaze pair needs no target, while blink, dive and melee need
        // one, so the two groups take turns as the target comes and goes.
        goalSelector.addGoal(1, new FloatGoal(this));
        goalSelector.addGoal(2, new GazeGoal(this));
        goalSelector.addGoal(3, new SeekGazeGoal(this));
        goalSelector.addGoal(3, new BlinkGoal(this));
        goalSelector.addGoal(3, new DiveGoal(this));
        goalSelector.addGoal(4, new MeleeAttackGoal(this, 1.3, false));
        goalSelector.addGoal(5, new CollectRemainsGoal(this));
        goalSelector.addGoal(6, new RandomStrollGoal(this, 1.0, 60));

        // Retaliation is ranked above prey selection, so a mob or player that hurts the wraith is
        // chosen before any prey.
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(3, new SpdPreyTargetGoal(this));
    }

    @Override
    public void tick() {
        // Vanilla movement and entity updates run first; everything after works on the state they
        // leave.
        super.tick();
        // Client copies only draw particles and eye effects; all state below changes on the server
        // alone.
        if (level().isClientSide) {
            spawnAmbientParticles();
            EyeFxDispatcher.dispatch(this);
            return;
        }
        // Counts down to 0 and the synced flag is refreshed every server tick, so setting
        // roarTicks to 30 shows the roar for 30 ticks.
        if (roarTicks > 0) {
            roarTicks--;
        }
        entityData.set(DATA_ROARING, roarTicks > 0);
        disengageLostPlayerTarget();
        // 직사광선: 20틱마다 마법 피해
        if (tickCount % SUNLIGHT_CHECK_INTERVAL == 0 && isInDirectSunlight()) {
            // Magic damage has no attacking entity, so hurt neither resets the gaze nor picks a
            // new target for sunlight.
            hurt(damageSources().magic(), SUNLIGHT_DAMAGE);
        }
        applyVariantTraits();
    }

    /** 플레이어 타깃이 공격 불가이거나 24블록 밖이면 타깃과 응시를 해제한다.
     *  직접 때린 플레이어는 유지한다. */
    private void disengageLostPlayerTarget() {
        // Only player targets are checked; non-player targets are left alone.
        if (!(getTarget() instanceof Player player)) {
            return;
        }
        // A player who was the last to hurt the wraith stays targeted even when creative or out of
        // range.
        if (getLastHurtByMob() == player) {
            return; // 직접 피격 보복은 어그로 유효
        }
        // Squared distances are compared: 24 × 24 = 576.
        if (canAttack(player) && distanceToSqr(player) <= FOLLOW_RANGE * FOLLOW_RANGE) {
            return; // 유지
        }
        // Gaze progress is also dropped, so the gaze goals start from zero when they next run.
        setTarget(null);
        gazeTicks = 0;
        setGazing(false);
    }

    // 변종별 특성: 심해는 물속에서 회복하고 물 밖에서 건조 피해를 입는다
    private void applyVariantTraits() {
        // Only the drowned variant has a trait here; the default branch covers variants 0, 2 and
        // 3.
        switch (getVariant()) {
            default -> {}
            case VARIANT_DROWNED -> {
                if (isInWater()) {
                    // 2 health every 40 ticks is 1 health per second in water; out of water it
                    // takes 1 dry-out damage per second.
                    if (tickCount % 40 == 0 && getHealth() < getMaxHealth()) {
                        heal(2.0f);
                    }
                } else if (tickCount % 20 == 0) {
                    hurt(damageSources().dryOut(), 1.0f);
                }
            }
        }
    }

    /** 눈 위치가 낮 시간에 하늘에 노출되어 있고, 비·물에 젖지 않았으며 하늘빛이 14 이상인가. */
    private boolean isInDirectSunlight() {
        // Sampled at eye height in the wraith's column, so a roof over the head is enough to block
        // it.
        BlockPos pos = BlockPos.containing(getX(), getEyeY(), getZ());
        return level().isDay() && level().canSeeSky(pos) && !level().isRainingAt(pos)
                && !isInWaterRainOrBubble()
                && level().getBrightness(LightLayer.SKY, pos) >= 14;
    }

    /** 클라이언트 주변 입자: 4틱에 1번꼴로 몸 주변에 먼지와 흑요석 눈물을 떨어뜨린다. */
    private void spawnAmbientParticles() {
        // nextInt(4) is 0 about one tick in four, so on average a pair of particles spawns every 4
        // ticks.
        if (random.nextInt(4) != 0) {
            return;
        }
        // The spread is ±0.4 blocks horizontally and anywhere from the feet to the top of the
        // bounding box.
        double x = getX() + (random.nextDouble() - 0.5) * 0.8;
        double y = getY() + random.nextDouble() * getBbHeight();
        double z = getZ() + (random.nextDouble() - 0.5) * 0.8;
        level().addParticle(ParticleTypes.DUST_PLUME, x, y, z, 0.0, -0.02, 0.0);
        level().addParticle(ParticleTypes.FALLING_OBSIDIAN_TEAR, x, y, z, 0.0, -0.03, 0.0);
    }

    // --- 근접 타격 ---

    @Override
    protected AABB getAttackBoundingBox() {
        // With the default range, 3.5 - 0.6 = 2.9 blocks; Math.max keeps ranges below 0.6 from
        // giving a negative inflation.
        double reach = Math.max(0.0, getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) - HALF_WIDTH_SUM);
        return getBoundingBox().inflate(reach, VERTICAL_REACH, reach);
    }

    /**
     * meleeSwings is not saved, so after a reload the alternation starts again with a slash.
     */
    @Override
    public boolean doHurtTarget(Entity target) {
        // 짝수 번째 타격: 일반 타격 + 출혈 / 홀수 번째: 마법 찌르기 + 앞으로 전진
        boolean slash = (meleeSwings++ % 2) == 0;
        // Post-increment gives swing 0 a slash, swing 1 a thrust, swing 2 a slash, and so on.
        if (slash) {
            // The vanilla attack path reads the ATTACK_DAMAGE attribute, so bone stacks raise this
            // hit; bleed lasts 60 ticks and is applied only when the hit lands.
            boolean hit = super.doHurtTarget(target);
            if (hit && target instanceof LivingEntity living) {
                living.addEffect(new MobEffectInstance(Spd.BLEED, 60, 0, false, true, true));
            }
            return hit;
        }
        // The lunge below pushes the wraith itself, 0.6 along its look and 0.1 upward, whether or
        // not the thrust landed.
        boolean hit = target.hurt(damageSources().indirectMagic(this, this), THRUST_DAMAGE);
        Vec3 thrust = getLookAngle().scale(0.6);
        push(thrust.x, 0.1, thrust.z);
        return hit;
    }

    // --- 처형 ---

    /** GazeGoal이 호출 — 타깃 등 뒤로 순간이동 후 처형 일격과 mind_erosion을 가한다. */
    public void performExecute(LivingEntity target) {
        // Awarded before any damage, so a player who survives the strike still earns it.
        if (target instanceof ServerPlayer slain) {
            SpdAdvancements.award(slain, SpdAdvancements.EXECUTED);
        }
        Vec3 behind = behindPosition(target);
        // If the teleport finds no spot, the wraith stays where it is, but the roar, damage,
        // effect and scream below still happen.
        if (randomTeleport(behind.x, behind.y, behind.z, true)) {
            getLookControl().setLookAt(target, 30.0f, 30.0f);
        }
        // Roar lasts 30 server ticks through the countdown in tick.
        roarTicks = 30;
        target.hurt(damageSources().mobAttack(this), EXECUTE_DAMAGE);
        target.addEffect(new MobEffectInstance(Spd.MIND_EROSION, 60, 0, false, true, true));
        playWraithSound(SoundEvents.ENDERMAN_SCREAM, 1.0f, 0.6f);
    }

    /** 타깃 시선 반대 방향에서 좌/우로 45도 돌린, 1.5블록 떨어진 위치. */
    private Vec3 behindPosition(LivingEntity target) {
        // For a target looking along +Z, look is (0,0,1) and back is (0,0,-1); with side +1, cos
        // and sin are both about 0.707, so bx ≈ 0.707 and bz ≈ -0.707, an offset of about (1.06,
        // -1.06).
        Vec3 look = target.getLookAngle();
        double side = random.nextBoolean() ? 1.0 : -1.0;
        double angle = side * (Math.PI / 4);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // Only the horizontal part of the look is kept and it is not rescaled, so for a player
        // looking 60 degrees down its length is 0.5 and the point is 0.75 blocks away.
        Vec3 back = new Vec3(-look.x, 0, -look.z);
        double bx = back.x * cos - back.z * sin;
        double bz = back.x * sin + back.z * cos;
        double distance = 1.5;
        // Y is the target's feet level; randomTeleport then looks for a standing place around this
        // point.
        return new Vec3(target.getX() + bx * distance, target.getY(), target.getZ() + bz * distance);
    }

    /** 자기 위치에서 적대 몹 소리를 재생한다. */
    public void playWraithSound(SoundEvent event, float volume, float pitch) {
        // A null player means the sound is sent to every nearby listener.
        level().playSound(null, getX(), getY(), getZ(), event,
                SoundSource.HOSTILE, volume, pitch);
    }

    // --- 응시: 플레이어가 계속 바라보면(시야콘+시선선) 누적 후 처형 ---

    public boolean isGazing() {
        return entityData.get(DATA_GAZING);
    }

    private void setGazing(boolean value) {
        entityData.set(DATA_GAZING, value);
    }

    /** 응시/접근 대상: 24블록 내 가장 가까운 플레이어(크리에이티브·관전자 제외). 캐시 경유. */
    @Nullable
    private Player gazeCandidate() {
        // The first call in a tick settles the answer, so GazeGoal and SeekGazeGoal always agree
        // within one tick.
        if (tickCount == gazeCandidateCallTick) {
            return gazeCandidate; // 같은 틱 두 번째 호출
        }
        gazeCandidateCallTick = tickCount;
        // For example, a scan at tick 30 covers calls at ticks 31 to 39 from the cache, and tick
        // 40 rescans.
        if (tickCount - gazeCandidateScanTick >= GAZE_CANDIDATE_SCAN_TICKS) {
            gazeCandidateScanTick = tickCount;
            // Within 24 blocks, creative and spectator players are skipped, and only the closest
            // remaining player is tested further.
            Player nearest = level().getNearestPlayer(getX(), getY(), getZ(), FOLLOW_RANGE,
                    e -> e instanceof Player p && !p.isCreative() && !p.isSpectator());
            // 시야선 검사는 스캔 시점에만
            gazeCandidate = (nearest != null && isValidGazeCandidate(nearest)) ? nearest : null;
            return gazeCandidate;
        }
        // Between scans only the cheap checks run, so a candidate who steps behind a wall stays
        // cached until the next scan.
        if (gazeCandidate != null && !isCheaplyValidGazeCandidate(gazeCandidate)) {
            gazeCandidate = null; // 사망/제거/범위이탈은 즉시 반영
        }
        return gazeCandidate;
    }

    /**
     * The same-level check drops a candidate who has changed dimension.
     */
    private boolean isCheaplyValidGazeCandidate(Player player) {
        return player.isAlive() && !player.isRemoved() && !player.isCreative() && !player.isSpectator()
                && player.level() == level() && distanceToSqr(player) <= FOLLOW_RANGE * FOLLOW_RANGE;
    }

    private boolean isValidGazeCandidate(Player player) {
        return isCheaplyValidGazeCandidate(player)
                && getSensing().hasLineOfSight(player);
    }

    /** 플레이어가 나를 보는가: 범위 안 + 시야콘 안 + 양방향 시선선. */
    private boolean isPlayerLookingAtMe(Player player) {
        // Range and cone are tested before the costlier line-of-sight checks.
        if (distanceToSqr(player) > FOLLOW_RANGE * FOLLOW_RANGE) {
            return false;
        }
        Vec3 toMe = getEyePosition().subtract(player.getEyePosition());
        // When the two eye points nearly coincide (lengthSqr at most 0.0001), normalising is
        // skipped and the cone test passes.
        if (toMe.lengthSqr() > 0.0001 && player.getLookAngle().dot(toMe.normalize()) < PLAYER_GAZE_CONE_COS) {
            return false;
        }
        // Sight must be clear both ways: player to wraith and wraith to player.
        return player.hasLineOfSight(this) && getSensing().hasLineOfSight(player);
    }

    /** 플레이어 시선 앞 4~1.5블록 지점에서 위로 2, 아래로 4블록까지 설 수 있는 자리를 찾는다. */
    @Nullable
    private BlockPos findViewSpot(Player player) {
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        for (double distance = VIEW_SPOT_DISTANCE; distance >= VIEW_SPOT_MIN_DISTANCE;
                distance -= VIEW_SPOT_BACKSTEP) {
            // The ray point may be in mid-air or inside a wall; the vertical scan below looks for
            // a floor near it.
            BlockPos base = BlockPos.containing(eye.add(look.scale(distance)));
            // dy runs from +2 down to -4, seven heights per distance and at most 28 checks; the
            // first hit wins, so the farthest distance and the highest spot are preferred.
            for (int dy = VIEW_SPOT_SCAN_UP; dy >= -VIEW_SPOT_SCAN_DOWN; dy--) {
                BlockPos standing = base.offset(0, dy, 0);
                if (isStandingSpot(standing)) {
                    return standing;
                }
            }
        }
        return null;
    }

    private boolean isStandingSpot(BlockPos standing) {
        Level level = level();
        // A spot needs a colliding block underneath and two collision-free blocks at feet and head
        // height.
        return !level.getBlockState(standing.below()).getCollisionShape(level, standing.below()).isEmpty()
                && level.getBlockState(standing).getCollisionShape(level, standing).isEmpty()
                && level.getBlockState(standing.above()).getCollisionShape(level, standing.above()).isEmpty();
    }

    /**
     * 응시 Goal: 2틱마다 시선 검사 — 보는 한 누적해 100틱 도달 시 처형, 끊기면 즉시 0.
     * <ul>
     *   <li>누적 20틱부터 20틱마다 grudge_gaze 부여(증폭 0~4, 60틱).</li>
     *   <li>타깃이 있는 동안에는 동작하지 않는다.</li>
     * </ul>
     */
    private static final class GazeGoal extends Goal {
        private final GrievewraithEntity wraith;

        /**
         * Sets no goal flags, so it never blocks, or is blocked by, movement or look goals and
         * runs alongside SeekGazeGoal.
         */
        private GazeGoal(GrievewraithEntity wraith) {
            this.wraith = wraith;
        }

        @Override
        public boolean canUse() {
            if (wraith.getTarget() != null) {
                return false; // 타깃이 있으면 응시 대신 근접 교전
            }
            return wraith.gazeCandidate() != null; // 시야콘/시선선은 tick의 2틱 검사로
        }

        @Override
        public boolean canContinueToUse() {
            // Re-checks canUse each tick, so gaining a target or losing the candidate ends the
            // goal at once and stop wipes the progress.
            return canUse();
        }

        @Override
        public void stop() {
            wraith.gazeTicks = 0;
            wraith.setGazing(false);
        }

        @Override
        public void tick() {
            // 개체 id로 위상을 나눠 2틱마다 검사
            if ((wraith.tickCount + wraith.getId()) % GAZE_CHECK_INTERVAL_TICKS != 0) {
                return;
            }
            Player target = wraith.gazeCandidate();
            if (target == null) {
                return;
            }
            // The wraith turns toward the candidate on every check, even while the player looks
            // away.
            wraith.getLookControl().setLookAt(target, 30.0f, 30.0f);
            if (!wraith.isPlayerLookingAtMe(target)) {
                // Awarded only when progress was above 0, so just the player who breaks an ongoing
                // gaze earns it.
                if (wraith.gazeTicks > 0 && target instanceof ServerPlayer sp) {
                    // 응시를 끊어낸 순간
                    SpdAdvancements.award(sp, SpdAdvancements.GAZE_BREAK);
                }
                wraith.gazeTicks = 0;
                wraith.setGazing(false);
                return;
            }
            wraith.gazeTicks += GAZE_CHECK_INTERVAL_TICKS;
            wraith.setGazing(true);
            // True only on the first successful check after a reset, when gazeTicks is exactly 2,
            // so the gaze sound plays once per gaze.
            if (wraith.gazeTicks <= GAZE_CHECK_INTERVAL_TICKS) {
                // 응시 시작 시 한 번만 재생
                wraith.playWraithSound(SpdSounds.GRIEVEWRAITH_GAZE.get(), 1.0f, 1.0f);
            }
            // At gazeTicks 40, held is 20, 20 % 20 == 0 and amplifier is 1; at 30, held is 10 and
            // nothing is applied.
            int held = wraith.gazeTicks - GAZE_EROSION_START_TICKS;
            if (held >= 0 && held % GAZE_EROSION_STEP_TICKS == 0) {
                int amplifier = Math.min(4, held / GAZE_EROSION_STEP_TICKS);
                target.addEffect(new MobEffectInstance(
                        Spd.GRUDGE_GAZE, 60, amplifier, false, true, true));
            }
            // At 100 the amplifier-4 effect is applied first in the same check, then the execute
            // follows.
            if (wraith.gazeTicks >= GAZE_EXECUTE_TICKS) {
                wraith.gazeTicks = 0;
                wraith.setGazing(false);
                // Setting the target makes both gaze goals fail canUse next tick, which hands
                // control to blink, dive and melee.
                wraith.setTarget(target);
                wraith.performExecute(target);
            }
        }
    }

    /**
     * 시야 확보 이동: 20틱마다 플레이어 시선 앞의 설 자리를 다시 구해 그리로 이동한다.
     * 실패가 {@value #SPOT_GIVEUP_ATTEMPTS}회 쌓이면 {@value #SPOT_GIVEUP_TICKS}틱 동안
     * 플레이어에게 직접 접근한다. 응시 중엔 제자리.
     */
    private static final class SeekGazeGoal extends Goal {
        /**
         * A new spot is looked for at most once per 20 ticks.
         */
        private static final int SPOT_RECOMPUTE_INTERVAL = 20;
        /**
         * 2.25 is 1.5 squared: within 1.5 blocks of the spot's bottom center counts as arrived.
         */
        private static final double SPOT_REACHED_SQR = 2.25;
        /**
         * Failures are counted at most once per recompute, so giving up takes at least 8 × 20 =
         * 160 ticks of failed searches.
         */
        private static final int SPOT_GIVEUP_ATTEMPTS = 8;
        private static final int SPOT_GIVEUP_TICKS = 100;

        private final GrievewraithEntity wraith;
        /**
         * Kept between recomputes so a repeated identical spot can be spotted and not re-pathed.
         */
        @Nullable
        private BlockPos spot;
        private int lastSpotTick;
        private int spotFailures;
        private int giveUpTicks;

        private SeekGazeGoal(GrievewraithEntity wraith) {
            this.wraith = wraith;
            // The MOVE flag keeps lower-priority movement goals such as remains collection and
            // strolling idle while this runs.
            this.setFlags(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            return wraith.getTarget() == null && wraith.gazeCandidate() != null;
        }

        @Override
        public boolean canContinueToUse() {
            return canUse();
        }

        @Override
        public void stop() {
            // Clears the give-up countdown too, so a later run starts with fresh spot searches.
            spot = null;
            spotFailures = 0;
            giveUpTicks = 0;
            wraith.getNavigation().stop();
        }

        @Override
        public void tick() {
            Player target = wraith.gazeCandidate();
            if (target == null) {
                return;
            }
            // While the gaze holds, the wraith stands still so the player keeps it in view.
            if (wraith.isGazing()) {
                wraith.getNavigation().stop(); // 응시 중엔 제자리
                return;
            }
            seek(target);
        }

        private void seek(Player target) {
            // For 100 ticks it paths straight to the player, re-pathing only when the current path
            // ends.
            if (giveUpTicks > 0) {
                giveUpTicks--;
                if (wraith.getNavigation().isDone()) {
                    wraith.getNavigation().moveTo(target, VIEW_SPOT_SPEED); // 포기 구간엔 플레이어에게 직접 접근
                }
                return;
            }
            // lastSpotTick starts at 0, so an entity younger than 20 ticks waits before its first
            // search.
            if (wraith.tickCount - lastSpotTick < SPOT_RECOMPUTE_INTERVAL) {
                return;
            }
            lastSpotTick = wraith.tickCount;
            BlockPos previousSpot = spot;
            spot = wraith.findViewSpot(target);
            if (spot == null) {
                countFailure();
                return;
            }
            if (wraith.position().distanceToSqr(Vec3.atBottomCenterOf(spot)) <= SPOT_REACHED_SQR) {
                spotFailures = 0;
                return;
            }
            // 이미 같은 자리로 걷는 중이면 경로를 다시 지정하지 않는다.
            if (!wraith.getNavigation().isDone() && previousSpot != null && previousSpot.equals(spot)) {
                spotFailures = 0;
                return;
            }
            // moveTo returns false when no path is found, which counts as a failure.
            if (wraith.getNavigation().moveTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5,
                    VIEW_SPOT_SPEED)) {
                spotFailures = 0;
            } else {
                countFailure();
            }
        }

        private void countFailure() {
            spotFailures++;
            if (spotFailures >= SPOT_GIVEUP_ATTEMPTS) {
                // On the eighth failure the counter resets and 100 ticks of direct approach begin.
                spotFailures = 0;
                spot = null;
                giveUpTicks = SPOT_GIVEUP_TICKS;
                wraith.getNavigation().stop();
            }
        }
    }

    // --- 순간이동 ---

    /**
     * 타깃이 4~12블록 사이에 있으면 출발 지점에 낙인 1개를 남기고 타깃 등 뒤로 순간이동,
     * 도착 지점 주변을 밀쳐낸다. 재사용 대기 10틱.
     */
    private static final class BlinkGoal extends Goal {
        private final GrievewraithEntity wraith;

        /**
         * Sets no flags and ends after start, since canContinueToUse is false, so each blink is a
         * single step.
         */
        private BlinkGoal(GrievewraithEntity wraith) {
            this.wraith = wraith;
        }

        @Override
        public boolean canUse() {
            LivingEntity target = wraith.getTarget();
            // Squared distance must be over 16 and at most 144, so the target is more than 4 and
            // at most 12 blocks away.
            return target != null && target.isAlive()
                    && wraith.tickCount >= wraith.blinkReadyTick
                    && wraith.distanceToSqr(target) > 4.0 * 4.0
                    && wraith.distanceToSqr(target) <= BLINK_RANGE * BLINK_RANGE;
        }

        @Override
        public boolean canContinueToUse() {
            return false; // 원샷
        }

        @Override
        public void start() {
            LivingEntity target = wraith.getTarget();
            if (target == null || !(wraith.level() instanceof ServerLevel serverLevel)) {
                return;
            }
            // Dropped before teleporting, so the stigma lands around the departure point.
            wraith.depositStigma(1);
            Vec3 behind = wraith.behindPosition(target);
            if (wraith.randomTeleport(behind.x, behind.y, behind.z, true)) {
                wraith.getLookControl().setLookAt(target, 30.0f, 30.0f);
                AABB area = wraith.getBoundingBox().inflate(BLINK_SHOCKWAVE_RADIUS);
                // Everyone alive in the box except the wraith is pushed, the target included.
                for (LivingEntity near : serverLevel.getEntitiesOfClass(LivingEntity.class, area,
                        e -> e != wraith && e.isAlive())) {
                    Vec3 push = near.position().subtract(wraith.position());
                    if (push.lengthSqr() > 0.0001) {
                        // Each one is pushed 0.7 outward from the wraith and 0.35 upward.
                        Vec3 knock = push.normalize().scale(0.7);
                        near.push(knock.x, 0.35, knock.z);
                    }
                }
                serverLevel.sendParticles(ParticleTypes.SQUID_INK,
                        wraith.getX(), wraith.getY() + 1.0, wraith.getZ(),
                        20, 1.0, 1.0, 1.0, 0.05);
                wraith.playWraithSound(SpdSounds.GRIEVEWRAITH_BLINK.get(), 1.0f, 0.5f);
            }
            // The cooldown is set whether or not the teleport succeeded, so a failed blink also
            // waits 10 ticks.
            wraith.blinkReadyTick = wraith.tickCount + BLINK_COOLDOWN_TICKS;
        }
    }

    // --- 다이빙: 공중에서 활공 추락 → 착지 충격파 ---

    /**
     * 공중에 있고 타깃이 4블록 이상 아래(20블록 이내)일 때 타깃 쪽으로 하강한다. 활공 중엔
     * {@link #DATA_DIVING} 플래그로 wing_spread 애니를 홀드한다.
     */
    private static final class DiveGoal extends Goal {
        private final GrievewraithEntity wraith;

        private DiveGoal(GrievewraithEntity wraith) {
            this.wraith = wraith;
            // MOVE flag so no other movement goal steers the wraith during the fall.
            this.setFlags(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            LivingEntity target = wraith.getTarget();
            // For example, a wraith at Y 70 above a target at Y 64, 8 blocks away, qualifies: 6 ≥
            // 4 and 64 ≤ 400.
            return target != null && target.isAlive() && !wraith.onGround()
                    && wraith.getY() - target.getY() >= 4.0
                    && wraith.distanceToSqr(target) <= 20.0 * 20.0;
        }

        @Override
        public boolean canContinueToUse() {
            // Runs while the diving flag is set; tick clears it on landing, which ends the goal.
            return wraith.isDiving() && wraith.getTarget() != null && wraith.getTarget().isAlive();
        }

        @Override
        public void start() {
            wraith.setDiving(true);
            // Because selectAnimation checks roaring before diving, the first 20 ticks of a dive
            // show the roar and then wing_spread.
            wraith.roarTicks = 20;
        }

        @Override
        public void stop() {
            wraith.setDiving(false); // 착지 또는 중단 시 해제
        }

        @Override
        public void tick() {
            LivingEntity target = wraith.getTarget();
            if (target == null) {
                return;
            }
            Vec3 toward = target.position().subtract(wraith.position());
            if (toward.lengthSqr() > 0.0001) {
                // The direction is normalised in 3D before its vertical part is replaced: target 4
                // below and 3 away gives length 5, so horizontal speed is 0.6 × 0.35 = 0.21.
                Vec3 direction = toward.normalize().scale(0.35);
                // A fixed -0.25 per tick is the descent rate.
                wraith.setDeltaMovement(direction.x, -0.25, direction.z);
            }
            wraith.getLookControl().setLookAt(target, 30.0f, 30.0f);
            // Landing is handled in the same tick; clearing the flag makes canContinueToUse fail
            // and stop runs.
            if (wraith.onGround()) {
                wraith.onDiveLanded(target);
                wraith.setDiving(false);
            }
        }
    }

    public void setDiving(boolean diving) {
        entityData.set(DATA_DIVING, diving);
    }

    public boolean isDiving() {
        return entityData.get(DATA_DIVING);
    }

    /**
     * 다이빙 착지: 타깃 직타(10) + 주변 충격파(4) + 낙인 3~4개. 화산 변종은
     * 주변 7×3×7 범위의 빈 칸(아래가 꽉 찬 블록)에 불을 놓는다.
     */
    public void onDiveLanded(LivingEntity target) {
        // Only a server level can send particles and change blocks here.
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }
        target.hurt(damageSources().mobAttack(this), DIVE_DAMAGE);
        AABB wave = getBoundingBox().inflate(DIVE_SHOCKWAVE_RADIUS);
        // The box includes the dive target, so it takes the shockwave call as well as the direct
        // hit.
        for (LivingEntity near : serverLevel.getEntitiesOfClass(LivingEntity.class, wave,
                e -> e != this && e.isAlive())) {
            near.hurt(damageSources().mobAttack(this), DIVE_SHOCKWAVE_DAMAGE);
        }
        serverLevel.sendParticles(ParticleTypes.EXPLOSION,
                getX(), getY() + 0.2, getZ(), 8, 1.0, 0.2, 1.0, 0.05);
        // nextInt(2) is 0 or 1, so 3 or 4 stigmas.
        depositStigma(3 + random.nextInt(2)); // 낙인 3~4개
        if (getVariant() == VARIANT_ASHEN) {
            BlockPos center = blockPosition();
            // 7 × 3 × 7 = 147 positions, from one block below to one block above feet level.
            for (BlockPos pos : BlockPos.betweenClosed(
                    center.offset(-3, -1, -3), center.offset(3, 1, 3))) {
                // Fire goes only into air cells that sit on a solid-render block.
                if (level().isEmptyBlock(pos) && level().getBlockState(pos.below())
                        .isSolidRender(level(), pos.below())) {
                    level().setBlockAndUpdate(pos, Blocks.FIRE.defaultBlockState());
                }
            }
        }
    }

    /** 주변 5×5 범위 무작위 지점 아래의 땅(공기·유체 제외) 위에 원한의 낙인 블록을 count번 놓는다. */
    public void depositStigma(int count) {
        // Each attempt picks its column on its own and may repeat one; a failed attempt is skipped
        // and not retried, so fewer than count stigmas can appear.
        for (int i = 0; i < count; i++) {
            // Horizontal offsets run from -2 to 2 at the wraith's feet level.
            BlockPos spot = blockPosition().offset(
                    random.nextInt(5) - 2, 0, random.nextInt(5) - 2);
            BlockPos ground = findGroundBelow(spot);
            // Fluid ground is rejected, so nothing is placed on water or lava.
            if (ground == null || level().getBlockState(ground).isAir()
                    || !level().getBlockState(ground).getFluidState().isEmpty()) {
                continue;
            }
            // Set on top of the ground block, replacing whatever is in that cell.
            level().setBlockAndUpdate(ground.above(),
                    Spd.GRUDGE_STIGMA.get().defaultBlockState());
        }
    }

    /** 시작 위치부터 아래로 4블록까지 첫 비어 있지 않은 블록을 찾는다. 없으면 null. */
    private BlockPos findGroundBelow(BlockPos from) {
        // Checks the start level and the three below it; if the start block itself is not empty,
        // the stigma goes one block above feet level.
        BlockPos.MutableBlockPos scan = from.mutable();
        for (int i = 0; i < 4; i++) {
            if (!level().isEmptyBlock(scan)) {
                return scan.immutable();
            }
            scan.move(Direction.DOWN);
        }
        return null;
    }

    // --- 뼈 수거: 유실물 수거 → 회복 + 공격력 +2/스택 ---

    /**
     * 뼈 수거 Goal. 스택이 3 미만일 때 10블록 내 유실물(원한 응결물/원한 양털/뼈/뼛가루)을 찾아
     * 다가가 줍는다. 경로가 끝나면 다시 이동을 지정한다.
     */
    private static final class CollectRemainsGoal extends Goal {
        /**
         * The search box is the wraith's bounding box grown by 10 on every side.
         */
        private static final double SEARCH_RANGE = 10.0;
        /**
         * Pickup happens within 1.5 blocks (2.25 squared).
         */
        private static final double PICKUP_RANGE_SQR = 1.5 * 1.5;

        private final GrievewraithEntity wraith;
        private ItemEntity target;

        private CollectRemainsGoal(GrievewraithEntity wraith) {
            this.wraith = wraith;
            this.setFlags(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            // At three stacks the goal never starts, so remains on the ground are left alone.
            if (wraith.boneStacks >= MAX_BONE_STACKS) {
                return false;
            }
            List<ItemEntity> items = wraith.level().getEntitiesOfClass(ItemEntity.class,
                    wraith.getBoundingBox().inflate(SEARCH_RANGE),
                    item -> isRemains(item.getItem()));
            if (items.isEmpty()) {
                return false;
            }
            // The first match in the list is used, not the nearest.
            target = items.get(0);
            return true;
        }

        @Override
        public boolean canContinueToUse() {
            // Keeps going while the item entity exists and holds a stack; an item picked up by
            // something else ends the goal.
            return target != null && target.isAlive() && !target.getItem().isEmpty();
        }

        @Override
        public void start() {
            if (target != null) {
                wraith.getNavigation().moveTo(target, 1.2);
            }
        }

        @Override
        public void tick() {
            if (target == null) {
                return;
            }
            if (wraith.distanceToSqr(target) <= PICKUP_RANGE_SQR) {
                // The whole item entity is removed whatever its stack size, and the pickup counts
                // once.
                target.discard();
                wraith.onCollectRemains();
                // Clearing target makes canContinueToUse false, so the selector ends the goal.
                stop();
                return;
            }
            // The path is renewed only when the current one ends, so a drifting item is followed.
            if (wraith.getNavigation().isDone()) {
                wraith.getNavigation().moveTo(target, 1.2);
            }
        }

        @Override
        public void stop() {
            target = null;
            wraith.getNavigation().stop();
        }

        private static boolean isRemains(ItemStack stack) {
            // 원한 응결물·원한 양털 + 바닐라 뼈/뼛가루
            return stack.is(Spd.GRUDGE_CONDENSATE.get()) || stack.is(Spd.GRUDGE_FLEECE.get())
                    || stack.is(Items.BONE) || stack.is(Items.BONE_MEAL);
        }
    }

    /** 유실물 수거: 스택이 3 미만이면 스택과 기본 공격력 +2, 항상 6 회복 + 수거 소리. */
    public void onCollectRemains() {
        // Below the cap each pickup adds a stack and 2 base attack damage: 8, then 10, 12 and 14.
        if (boneStacks < MAX_BONE_STACKS) {
            boneStacks++;
            AttributeInstance attack = getAttribute(Attributes.ATTACK_DAMAGE);
            if (attack != null) {
                attack.setBaseValue(attack.getBaseValue() + 2.0);
            }
        }
        // Healing happens even at the cap.
        heal(BONE_HEAL);
        playWraithSound(SoundEvents.BONE_BLOCK_BREAK, 0.8f, 0.7f);
    }

    // --- 특성: 출혈·독 면역 / 낙하 피해 없음 / 피해 배수 ---

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        // Rejecting here makes addEffect refuse bleed and poison entirely, whatever their source.
        Holder<MobEffect> type = effect.getEffect();
        if (type.is(Spd.BLEED) || type.is(MobEffects.POISON)) {
            return false;
        }
        return super.canBeAffected(effect);
    }

    /**
     * Returns false without calling super, so no landing, a dive landing included, does fall
     * damage.
     */
    public boolean causeFallDamage(float fallDistance, float damageMultiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        // 화산 변종은 화염 피해 면역
        if (getVariant() == VARIANT_ASHEN && source.is(DamageTypeTags.IS_FIRE)) {
            return true;
        }
        return super.isInvulnerableTo(source);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // A purified player's fire-tagged hit of 4 becomes 4 × 1.5 = 6, then 6 × 2 = 12.
        float damage = amount;
        if (source.is(DamageTypeTags.IS_FIRE)) {
            damage *= FIRE_DAMAGE_MULTIPLIER;
        }
        if (source.getEntity() instanceof Player attacker
                && attacker.hasEffect(Spd.PURIFIED)) {
            damage *= PURIFIED_DAMAGE_MULTIPLIER;
        }
        // Any damage with a causing entity resets the gaze; environmental damage with no entity
        // leaves it.
        if (source.getEntity() != null) {
            gazeTicks = 0; // 공격자에게 피격 시 응시 즉시 해제 (햇빛·건조 같은 환경 피해는 제외)
            setGazing(false);
        }
        // Retargeting happens before super.hurt, so an attacker is chosen even when the damage
        // itself is then refused, such as fire against the ashen variant.
        if (source.getEntity() instanceof LivingEntity attacker && attacker != this
                && attacker.isAlive() && canAttack(attacker)) {
            setTarget(attacker);
        }
        return super.hurt(source, damage);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Gaze progress is saved, so a reload mid-gaze resumes from the stored count.
        tag.putInt(NBT_VARIANT, getVariant());
        tag.putInt(NBT_BONE_STACKS, boneStacks);
        tag.putInt(NBT_GAZE_TICKS, gazeTicks);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // setVariant clamps, so a corrupted variant tag still yields 0 to 3.
        setVariant(tag.getInt(NBT_VARIANT));
        // Clamped so an edited stack count cannot exceed 3 or go below 0.
        boneStacks = Mth.clamp(tag.getInt(NBT_BONE_STACKS), 0, MAX_BONE_STACKS);
        gazeTicks = tag.getInt(NBT_GAZE_TICKS);
    }

    // --- 스폰: 자연 스폰은 Y ≤ 40 + 밝기 ≤ 7 한정, 변종은 assignVariantForSpawn이 고른다 ---

    public static boolean checkSpawnRules(EntityType<? extends GrievewraithEntity> type,
                                          ServerLevelAccessor level,
                                          MobSpawnType reason,
                                          BlockPos pos, RandomSource random) {
        // getRawBrightness with 0 sky darkening must be at most 7, Y must be at most 40, and the
        // vanilla monster checks must also pass.
        return pos.getY() <= 40
                && level.getRawBrightness(pos, 0) <= 7
                && Monster.checkMonsterSpawnRules(type, level, reason, pos, random);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData groupData) {
        // The variant is chosen before super runs, so anything in the vanilla spawn step already
        // sees the final variant.
        assignVariantForSpawn(level, blockPosition());
        return super.finalizeSpawn(level, difficulty, reason, groupData);
    }

    // --- 애니메이션: 포효(재생) / 다이빙 활공(홀드) / 걷기(walk 루프) / 대기(idle 루프) ---

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The controller blends over 4 ticks between animations and always continues, re-picking
        // the animation each time it is evaluated.
        controllers.add(new AnimationController<>(this, "main", 4, state -> {
            state.setAndContinue(selectAnimation(state));
            return PlayState.CONTINUE;
        }));
    }

    /** 상태별 애니 선택 — 서브클래스가 오버라이드할 수 있다. */
    protected RawAnimation selectAnimation(AnimationState<GrievewraithEntity> state) {
        // Priority is roar, then dive, then walk, then idle, so a roar hides any other state while
        // roarTicks is above 0.
        if (entityData.get(DATA_ROARING)) {
            return ROAR;
        }
        if (isDiving()) {
            return WING_SPREAD;
        }
        // Walk or idle is chosen from GeckoLib's movement check for the current frame.
        return state.isMoving() ? WALK : IDLE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    // --- 소리 ---

    @Override
    protected SoundEvent getAmbientSound() {
        return SpdSounds.GRIEVEWRAITH_IDLE.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SpdSounds.GRIEVEWRAITH_DEATH.get();
    }
}
