/*
 * Each client tick chooses at most one post-processing shader for the local player, based on
 * status effects and the block underfoot. The game renderer's effect is swapped only when that
 * choice differs from the last one applied. With no player or level, the choice is null and any
 * effect this class loaded is shut down once.
 */
package com.example.spd.client;

import com.example.spd.Spd;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "spd", value = Dist.CLIENT)
public final class SpdPostEffects {
    private static final ResourceLocation GRUDGE_FLESH_JAW_POST_EFFECT =
            ResourceLocation.fromNamespaceAndPath("spd", "shaders/post/grudge_flesh_jaw.json");
    private static final ResourceLocation THIRST_POST_EFFECT =
            ResourceLocation.fromNamespaceAndPath("spd", "shaders/post/thirst.json");
    private static final ResourceLocation DROWNING_GRUDGE_POST_EFFECT =
            ResourceLocation.fromNamespaceAndPath("spd", "shaders/post/drowning_grudge.json");
    /**
     * 持有怨视效果时的后处理。
     */
    private static final ResourceLocation GRUDGE_GAZE_POST_EFFECT =
            ResourceLocation.fromNamespaceAndPath("spd", "shaders/post/grudge_gaze.json");

    /**
     * Holds the last shader this class loaded, or null, so that a change can be detected by
     * comparison instead of by asking the renderer.
     */
    private static ResourceLocation activeEffect;

    private SpdPostEffects() {
    }

    @SubscribeEvent
    public static void onClientTick(final ClientTickEvent.Post event) {
        final var minecraft = Minecraft.getInstance();
        final var player = minecraft.player;
        // getOnPos is the position of the block the player stands on, so a jaw block only counts
        // when it is directly underfoot.
        final var standingOnJaw = player != null && minecraft.level != null
                && minecraft.level.getBlockState(player.getOnPos()).is(Spd.GRUDGE_FLESH_JAW.get());
        // 优先级：渴求 > 满层溺怨 > 怨视 > 站在怨肉颚上。
        final var desiredEffect = player == null || minecraft.level == null ? null
                : player.hasEffect(Spd.THIRST) ? THIRST_POST_EFFECT
                : hasMaxDrowningGrudge(player) ? DROWNING_GRUDGE_POST_EFFECT
                : player.hasEffect(Spd.GRUDGE_GAZE) ? GRUDGE_GAZE_POST_EFFECT
                : standingOnJaw ? GRUDGE_FLESH_JAW_POST_EFFECT : null;
        // Comparing with the cached value stops the shader from reloading every tick. When
        // switching between two non-null effects, the old one is shut down before the new one
        // loads.
        if (!Objects.equals(desiredEffect, activeEffect)) {
            if (activeEffect != null) {
                minecraft.gameRenderer.shutdownEffect();
            }
            if (desiredEffect != null) {
                minecraft.gameRenderer.loadEffect(desiredEffect);
            }
            activeEffect = desiredEffect;
        }
    }

    private static boolean hasMaxDrowningGrudge(final LocalPlayer player) {
        final var effect = player.getEffect(Spd.DROWNING_GRUDGE);
        // Amplifier 0 is level I, so this is true only from level III upward; lower levels fall
        // through to the gaze and jaw checks.
        return effect != null && effect.getAmplifier() >= 2;
    }
}
