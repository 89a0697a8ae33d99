/*
 * Keeps a pair of glowing eye effects on each client-side Grievewraith entity through a per-entity
 * callback, which client setup hands to EyeFxDispatcher. Each call looks the entity up in the
 * ACTIVE map. It rebuilds the EyePair if it is missing or no longer running, places both eyes from
 * the entity's yaw and body scale, and sizes them by gaze state, adding a one-off flare pair when
 * gazing starts. The level-unload and entity-leave listeners stop and remove entries so that their
 * runtimes are destroyed rather than merely forgotten.
 */
package com.example.spd.client;

import com.example.spd.Spd;
import com.example.spd.entity.GrievewraithEntity;
import com.example.spd.fx.EyeFxDispatcher;
import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.fx.FXRuntime;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * 怨骸末影的一对红眼特效：用 Photon2 的 {@link EntityEffectExecutor} 挂在眼窝位置，
 * 每 tick 按 {@link GrievewraithEntity#isGazing()} 调整缩放，凝视开始时额外播放一次闪光特效。
 * <p>
 * 检测到 particle_core 时整个特效禁用，原因见 {@link #onClientSetup} 中的日志。
 */
@EventBusSubscriber(modid = "spd", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GrievewraithEyeFx {

    private static final ResourceLocation FX_ID =
            ResourceLocation.fromNamespaceAndPath("spd", "hatefire_eyes");
    private static final ResourceLocation FLARE_ID =
            ResourceLocation.fromNamespaceAndPath("spd", "hatefire_eyes_flare");
    /** 与 Photon2 不兼容的 particle_core，检测到时禁用红眼特效。 */
    private static final String PARTICLE_CORE_MOD_ID = "particle_core";
    /**
     * These only feed the root scale of each eye runtime; eye positions scale separately with the
     * entity's own body scale.
     */
    private static final float IDLE_SCALE = 0.85F;
    private static final float GAZE_SCALE = 1.0F;

    /** 绑在怨骸实体上的 {@code EyePair}。WeakHashMap 避免实体移除后残留引用。 */
    private static final Map<GrievewraithEntity, EyePair> ACTIVE = new WeakHashMap<>();
    /** fx 文件缺失只警告一次，避免每 tick 刷屏。 */
    private static boolean missingFxLogged;

    private GrievewraithEyeFx() {}

    /**
     * 客户端启动：装了 particle_core 就直接禁用；否则把 {@link #tick} 注册给 {@link EyeFxDispatcher}，
     * 实体离开客户端世界时停掉其眼对，并在客户端世界卸载时清掉全部眼对。
     */
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Returning here means tick is never handed to the dispatcher and neither listener is
        // added, so ACTIVE stays empty for the whole session.
        if (ModList.get().isLoaded(PARTICLE_CORE_MOD_ID)) {
            Spd.LOGGER.warn(
                    "检测到 {}，它与 Photon2 不兼容，怨骸末影的红眼特效已自动禁用。"
                            + "原因：Photon2 的发射器（FXObject）覆写了 setLevel/getLevel，把 level 存在自己的"
                            + " realLevel 字段里，vanilla 的 Particle.level 因此始终是 null；"
                            + "而 particle_core 的 Particle mixin 会直接读那个字段，于是在粒子引擎 tick 时抛 NullPointerException"
                            + "（崩溃点 particle_core_getCachedState）。移除 particle_core，"
                            + "或等两边各自修复后即可恢复。",
                    PARTICLE_CORE_MOD_ID);
            return;
        }
        EyeFxDispatcher.setHandler(GrievewraithEyeFx::tick);
        // 客户端世界卸载（不含集成服务端线程上的服务端世界）：停掉并清空全部眼对。
        final var bus = NeoForge.EVENT_BUS;
        bus.addListener((final LevelEvent.Unload e) -> {
            if (!e.getLevel().isClientSide()) {
                return;
            }
            // Stopping must happen before clearing, because once the entries are gone nothing else
            // holds the executors whose runtimes need destroying.
            ACTIVE.values().forEach(EyePair::stop);
            ACTIVE.clear();
        });
        // 实体移除或区块卸载后不再 tick：眼对持有实体，WeakHashMap 收不回，需在此停掉并移除。
        bus.addListener((final EntityLeaveLevelEvent e) -> {
            // remove returns null for an entity that was never tracked, and the instanceof pattern
            // rejects that null, so untracked or unrelated entities leaving are ignored.
            if (e.getLevel().isClientSide() && ACTIVE.remove(e.getEntity()) instanceof EyePair old) {
                old.stop();
            }
        });
    }

    /**
     * 每 tick 为实体维持一对眼：不存在或已失效就重建，按凝视状态更新缩放；
     * 实体移除或死亡时停掉并移除眼对。
     */
    private static void tick(final GrievewraithEntity wraith) {
        // This catches death and removal while the dispatcher still calls for the entity, so the
        // eyes go out at once instead of waiting for the leave event.
        if (wraith.isRemoved() || wraith.isDeadOrDying()) {
            final EyePair old = ACTIVE.remove(wraith);
            if (old != null) {
                old.stop();
            }
            return;
        }
        EyePair pair = ACTIVE.get(wraith);
        // 眼对已失效（特效播完或被销毁）：停掉并移除，下面重建。
        if (pair != null && !pair.isAlive()) {
            pair.stop();
            ACTIVE.remove(wraith);
            pair = null;
        }
        // 新建；fx 文件缺失时跳过，只警告一次。
        if (pair == null) {
            // Nothing is stored on failure, so the FX lookup is retried on every later call, while
            // missingFxLogged keeps the warning to a single log line.
            pair = EyePair.start(wraith);
            if (pair == null) {
                return;
            }
            ACTIVE.put(wraith, pair);
        }
        final boolean gazing = wraith.isGazing();
        // 刚开始凝视：播放一次闪光特效
        if (gazing && !pair.wasGazing) {
            pair.flare(wraith);
        }
        // Stored after the flare check so the flare fires only on a false-to-true change. A
        // freshly built pair starts with wasGazing false, so a pair rebuilt mid-gaze flares again.
        pair.wasGazing = gazing;
        // 更新缩放
        pair.update(wraith, gazing ? GAZE_SCALE : IDLE_SCALE);
    }

    /**
     * 一对眼：左右两个 {@link EntityEffectExecutor} + 凝视状态。
     */
    private static final class EyePair {
        private final EntityEffectExecutor left;
        private final EntityEffectExecutor right;
        /** 上 tick 是否在凝视，用来检测凝视开始。 */
        private boolean wasGazing;

        private EyePair(final EntityEffectExecutor left, final EntityEffectExecutor right) {
            this.left = left;
            this.right = right;
        }

        /**
         * 创建并启动一对眼；fx 文件缺失时返回 null。
         */
        @Nullable
        static EyePair start(final GrievewraithEntity wraith) {
            final FX fx = FXHelper.getFX(FX_ID);
            if (fx == null) {
                if (!missingFxLogged) {
                    missingFxLogged = true;
                    Spd.LOGGER.warn("缺少红眼特效 {}（应在 assets/spd/fx/hatefire_eyes.fx）"
                            + "，怨骸末影的眼睛不会发光", FX_ID);
                }
                return null;
            }
            // Both eyes share one FX definition, and no offset is set here. Left and right differ
            // only by the side applyPair later passes, and tick calls update right after this in
            // the same call.
            return new EyePair(create(fx, wraith), create(fx, wraith));
        }

        /** 创建并启动单个 executor，允许同一实体上挂多个特效。 */
        private static EntityEffectExecutor create(final FX fx, final GrievewraithEntity wraith) {
            final EntityEffectExecutor executor =
                    new EntityEffectExecutor(fx, wraith.level(), wraith, EntityEffectExecutor.AutoRotate.LOOK);
            executor.setAllowMulti(true);
            executor.start();
            return executor;
        }

        /** 按给定缩放更新一对眼的偏移与大小。 */
        void update(final GrievewraithEntity wraith, final float scale) {
            applyPair(wraith, left, right, scale);
        }

        /** 凝视开始：在眼窝位置额外播放一对闪光特效；闪光 fx 缺失时静默跳过。 */
        void flare(final GrievewraithEntity wraith) {
            final FX fx = FXHelper.getFX(FLARE_ID);
            if (fx == null) {
                return;
            }
            // Flare executors are not kept in the pair, so stop and isAlive never see them. Their
            // offsets are set only once here and are not updated as the entity turns or moves.
            applyPair(wraith, create(fx, wraith), create(fx, wraith), GAZE_SCALE);
        }

        /**
         * 定位一对眼：偏移 = 横向 × 半眼距 × side + 前向 × 前伸距，高度相对视线高度，均随体型缩放。
         */
        private static void applyPair(
                final GrievewraithEntity wraith, final EntityEffectExecutor l, final EntityEffectExecutor r, final float scale) {
            // yaw 0 朝 +Z。
            final double yaw = Math.toRadians(wraith.getYRot());
            // With yaw 0, forward is (0, 1) and lateral is (1, 0). With yaw 90, forward becomes
            // (-1, 0) and lateral (0, 1), so both vectors stay unit length and perpendicular.
            final double fx = -Math.sin(yaw); // 前向
            final double fz = Math.cos(yaw);
            final double rx = Math.cos(yaw); // 横向
            final double rz = Math.sin(yaw);
            final float bodyScale = wraith.getScale();
            final float half = (float) (GrievewraithEntity.EYE_HALF_SPACING * bodyScale); // 半眼距
            final float fwd = (float) (GrievewraithEntity.EYE_FORWARD * bodyScale); // 前伸距
            final float eyeY =
                    (float) (GrievewraithEntity.EYE_HEIGHT * bodyScale - wraith.getEyeHeight()); // 相对视线高度的偏移
            apply(l, -1, fx, fz, rx, rz, half, fwd, eyeY, scale);
            apply(r, 1, fx, fz, rx, rz, half, fwd, eyeY, scale);
        }

        /** side = -1 左眼 / +1 右眼。 */
        private static void apply(
                final EntityEffectExecutor executor,
                final int side,
                final double fx, final double fz, final double rx, final double rz,
                final float half, final float fwd, final float eyeY, final float scale) {
            // For example, side -1 at yaw 0 with half 0.2 and fwd 0.3 gives the offset (-0.2,
            // eyeY, 0.3); side +1 mirrors x to 0.2.
            executor.setOffset(new Vector3f(
                    (float) (rx * half * side + fx * fwd), eyeY, (float) (rz * half * side + fz * fwd)));
            // The offset is stored even without a runtime, but scale needs a valid one. If it is
            // skipped, the next tick's update applies it again.
            final FXRuntime rt = executor.getRuntime();
            if (rt != null && rt.isValid()) {
                rt.getRoot().updateScale(new Vector3f(scale, scale, scale));
            }
        }

        /**
         * 停掉一对眼：销毁两边仍有效的 runtime。
         */
        void stop() {
            destroy(left);
            destroy(right);
        }

        /** 两边都还在跑才算有效，否则眼对会被重建。 */
        boolean isAlive() {
            // If either eye finishes, the pair counts as dead, so tick destroys and replaces both
            // executors together rather than only the one that stopped.
            return isRunning(left) && isRunning(right);
        }

        private static boolean isRunning(@Nullable final EntityEffectExecutor e) {
            if (e == null) {
                return false;
            }
            final FXRuntime rt = e.getRuntime();
            return rt != null && rt.isValid() && !rt.isFinished();
        }

        private static void destroy(@Nullable final EntityEffectExecutor e) {
            if (e == null) {
                return;
            }
            final FXRuntime rt = e.getRuntime();
            if (rt != null && rt.isValid()) {
                rt.destroy(true);
            }
        }
    }
}
