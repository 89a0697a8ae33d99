package com.example.spd.entity;

import com.example.spd.Spd;
import com.example.spd.entity.ai.SpdPrey;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Grudge Remains Crawler conversion.
 *
 * <p>A non-SPD mob killed by an SPD mob leaves a Grudge Remains
 * Crawler at its death position. The victim dies normally.</p>
 *
 * <p>Trigger is deliberately narrow: SPD mob → other mob, never
 * players and never self-kills.</p>
 *
 * <ul>
 * <li>Per-death: max 1 conversion (one mob → one crawler).</li>
 * <li>Area guard: skip if ≥ 16 crawlers live within 32 blocks.</li>
 * <li>Converted crawlers are always tier 1.</li>
 * </ul>
 */
@EventBusSubscriber(modid = "spd")
public final class GrudgeConversionEvents {

    /** Tier given to crawlers created by conversion. */
    private static final int CONVERTED_TIER = 1;

    /** Area guard ceiling and its probe radius (see class docs). */
    private static final int MAX_NEARBY_CRAWLERS = 16;
    private static final double CRAWLER_CAP_RADIUS = 32.0;

    private GrudgeConversionEvents() {}

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        // Conversion happens only on the server.
        if (victim.level().isClientSide()) return;
        if (!(victim instanceof Mob)) return; // mobs only
        if (victim instanceof Player) return;
        // SPD victims never convert, so crawlers cannot spawn more crawlers.
        if (SpdPrey.isSpdEntity(victim)) return; // no cannibal loops
        Entity killer = event.getSource().getEntity();
        // The killer is the source's causing entity, so a null or non-mob killer ends here. The
        // killer must be an SPD mob other than the victim.
        if (killer == victim || !(killer instanceof Mob) || !SpdPrey.isSpdEntity(killer)) return;
        convert(victim);
    }

    private static void convert(LivingEntity victim) {
        if (!(victim.level() instanceof ServerLevel level)) return;
        // The area guard counts living crawlers in a cube that reaches 32 blocks past the victim's
        // box on each side.
        List<GrudgeRemainsCrawlerEntity> nearby = level.getEntitiesOfClass(
                GrudgeRemainsCrawlerEntity.class,
                victim.getBoundingBox().inflate(CRAWLER_CAP_RADIUS),
                LivingEntity::isAlive);
        // At 16 or more nearby crawlers nothing spawns. At 15 one more is allowed, so the guard
        // caps the area at 16.
        if (nearby.size() >= MAX_NEARBY_CRAWLERS) return;

        GrudgeRemainsCrawlerEntity crawler = Spd.GRUDGE_REMAINS_CRAWLER.get().create(level);
        // When create returns null, no crawler and no effects are produced.
        if (crawler == null) return;
        // The crawler takes the victim's yaw, with its pitch reset to level.
        crawler.moveTo(victim.getX(), victim.getY(), victim.getZ(), victim.getYRot(), 0.0F);
        crawler.setTier(CONVERTED_TIER);
        level.addFreshEntity(crawler);
        playConversionFx(level, victim);
    }

    /** Soul and ash particles plus a sculk sound at the conversion spot. */
    private static void playConversionFx(ServerLevel level, LivingEntity victim) {
        double x = victim.getX();
        double y = victim.getY() + 0.2;
        double z = victim.getZ();
        level.sendParticles(ParticleTypes.SCULK_SOUL, x, y, z, 16, 0.3, 0.3, 0.3, 0.02);
        level.sendParticles(ParticleTypes.ASH, x, y, z, 24, 0.35, 0.3, 0.35, 0.03);
        level.playSound(null, x, y, z, SoundEvents.SCULK_BLOCK_SPREAD,
                SoundSource.HOSTILE, 0.9F, 0.8F);
    }
}
