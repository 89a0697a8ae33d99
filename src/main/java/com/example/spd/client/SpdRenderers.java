/*
 * Binds each mod entity type to a renderer factory, and the reaction vessel block entity type to
 * its renderer, when the client fires the renderer registration event. Factories are passed as
 * constructor references or lambdas and run later with the renderer context, so each renderer
 * constructor must take that context. The registry holders are resolved with get() inside the
 * handler, so their entries must exist by the time this event is fired.
 */
package com.example.spd.client;

import com.example.spd.Spd;
import com.example.spd.client.renderer.AbyssalDrownedRenderer;
import com.example.spd.client.renderer.AbyssalErodedSilverfishRenderer;
import com.example.spd.client.renderer.AwakenedGrievewraithRenderer;
import com.example.spd.client.renderer.CrimsonRipperRenderer;
import com.example.spd.client.renderer.DarkErosionReactionVesselRenderer;
import com.example.spd.client.renderer.GrievewraithRenderer;
import com.example.spd.client.renderer.GrudgeFleshChunkRenderer;
import com.example.spd.client.renderer.GrudgeGuardianRenderer;
import com.example.spd.client.renderer.GrudgeRemainsCrawlerRenderer;
import com.example.spd.client.renderer.MoldHuskRenderer;
import com.example.spd.client.renderer.MoldZombieRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * 实体与方块实体渲染器注册。
 */
@EventBusSubscriber(modid = "spd", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SpdRenderers {

    private SpdRenderers() {
    }

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Each entity type gets exactly one registration line; a new mod entity with no line here
        // gets no renderer from this class.
        event.registerEntityRenderer(Spd.MOLD_ZOMBIE.get(), MoldZombieRenderer::new);
        event.registerEntityRenderer(Spd.MOLD_HUSK.get(), MoldHuskRenderer::new);
        event.registerEntityRenderer(Spd.ABYSSAL_DROWNED.get(), AbyssalDrownedRenderer::new);
        event.registerEntityRenderer(Spd.GRUDGE_GUARDIAN.get(), GrudgeGuardianRenderer::new);
        event.registerEntityRenderer(Spd.ABYSSAL_ERODED_SILVERFISH.get(), AbyssalErodedSilverfishRenderer::new);
        event.registerEntityRenderer(Spd.GRUDGE_REMAINS_CRAWLER.get(), GrudgeRemainsCrawlerRenderer::new);
        event.registerEntityRenderer(Spd.GRUDGE_FLESH_CHUNK.get(), GrudgeFleshChunkRenderer::new);
        event.registerEntityRenderer(Spd.GRIEVEWRAITH.get(), GrievewraithRenderer::new);
        event.registerEntityRenderer(Spd.AWAKENED_GRIEVEWRAITH.get(), AwakenedGrievewraithRenderer::new);
        event.registerEntityRenderer(Spd.CRIMSON_RIPPER.get(), CrimsonRipperRenderer::new);
        // 血沫弹沿用原版投掷物渲染器，显示其物品模型。
        event.registerEntityRenderer(Spd.CRIMSON_SPIT.get(),
                context -> new ThrownItemRenderer<>(context));
        // Block entity renderers use their own registration call on the same event, with a factory
        // that likewise takes the event's context.
        event.registerBlockEntityRenderer(Spd.DARK_EROSION_REACTION_VESSEL_BE.get(),
                DarkErosionReactionVesselRenderer::new);
    }
}
