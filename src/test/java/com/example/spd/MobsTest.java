/*
 * Exercises the spd mobs: mold zombie and mold husk targeting and effects, the guardian and the
 * abyssal mobs, the crimson ripper and its spit, the flesh chunk's flight, landing and block
 * staining, and natural spawn rules through the registered placements. floor() fills y 60 to 62
 * with stone and y 63 with the chosen surface over x and z 0 to 24. all() only looks in the box
 * from 0 to 40, and several tests pick entities by their index in that list.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.entity.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.LongStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class MobsTest extends GameTest {
    final LivingEntity player = game.player;
    <T extends Entity> List<T> all(Class<T> c) { return game.level.getEntitiesOfClass(c, new AABB(0, 0, 0, 40, 99, 40)); }
    <T extends Entity> T one(Class<T> c) { return all(c).getFirst(); }
    void floor(String block) { run("fill 0 60 0 24 62 24 stone", "fill 0 63 0 24 63 24 " + block); }
    /**
     * Returns the number of ticks run: 0 if the condition already holds, max if it never does.
     * Callers use it to measure intervals.
     */
    int tickUntil(BooleanSupplier done, int max) { int n = 0; for (; n < max && !done.getAsBoolean(); n++) game.tick(); return n; }

    @Test
    void moldZombieHuntsPreyThenCondensateHoldersAndRagesOnInfectiousGround() {
        floor("spd:grudge_soil");
        // The stone strip from x 15 lets the NoAI mold zombie at x 20 stand off the grudge soil.
        String log = run("fill 15 63 0 24 63 24 stone", "time set night", "tp @p 6 64 2", "summon spd:mold_zombie 6 64 8",
                "summon minecraft:zombie 9 64 8 {NoAI:1b}", "summon spd:mold_zombie 20 64 8 {NoAI:1b}", "tick step 40");
        MoldZombieEntity mold = all(MoldZombieEntity.class).get(0), onStone = all(MoldZombieEntity.class).get(1);
        // Without condensate, the mold zombie targets the vanilla zombie and cannot attack the
        // player. On grudge soil it gains hysteria, which awards the hysteria_witness advancement,
        // while the one on stone does not.
        assertTrue(mold.getTarget() instanceof Zombie && !mold.canAttack(player) && player.getHealth() == 20.0F);
        assertTrue(mold.hasEffect(Spd.HYSTERIA) && !onStone.hasEffect(Spd.HYSTERIA) && log.contains("advancement [spd:hysteria_witness]"));
        run("give @p spd:grudge_condensate");
        // Once the player holds condensate, the mold zombie turns to the player within 10 ticks
        // and draws blood within 100.
        tickUntil(() -> mold.getTarget() == player, 10);
        assertTrue(mold.getTarget() == player && mold.canAttack(player));
        tickUntil(() -> player.getHealth() < 20.0F, 100);
        assertTrue(player.getHealth() < 20.0F);
    }

    @Test
    void moldHuskThirstsWhatItHitsAndHealsOnlyInDirectSunWithoutBurning() {
        floor("stone");
        // The stone at 12 67 8 roofs only the third husk. The second husk stands in open daylight.
        run("time set day", "setblock 12 67 8 stone", "tp @p 8 64 2", "summon spd:mold_husk 8 64 4", "summon spd:mold_husk 4 64 8 {Health:10f,NoAI:1b}", "summon spd:mold_husk 12 64 8 {Health:10f,NoAI:1b}");
        tickUntil(() -> player.hasEffect(Spd.THIRST), 200);
        // A husk hit gives 600 ticks of thirst.
        assertTrue(player.getEffect(Spd.THIRST).getDuration() == 600 && player.getHealth() < 20.0F);
        MoldHuskEntity sun = all(MoldHuskEntity.class).get(1), roofed = all(MoldHuskEntity.class).get(2);
        run("tick step 40");
        float healed = sun.getHealth();
        // The sunlit husk gains 1 health per 40 ticks lived (for example, tickCount 120 gives 13)
        // and does not burn. The roofed one stays at 10.
        assertTrue(healed == 10 + sun.tickCount / 40 && roofed.getHealth() == 10.0F && !sun.isOnFire());
        run("weather rain", "tick step 40", "weather clear", "time set night", "tick step 40");
        // Neither rain nor night adds any more health.
        assertEquals(healed, sun.getHealth());
    }

    @Test
    void guardianGivesDrowningGrudgeAndAbyssalMobsHuntLikeTheirBase() {
        floor("stone");
        run("time set night", "tp @p 8 64 8", "summon spd:grudge_guardian 10 64 8");
        tickUntil(() -> player.hasEffect(Spd.DROWNING_GRUDGE), 300);
        // The guardian's drowning grudge is amplifier 1 with more than 390 ticks left.
        assertTrue(player.getEffect(Spd.DROWNING_GRUDGE).getAmplifier() == 1 && player.getEffect(Spd.DROWNING_GRUDGE).getDuration() > 390);
        run("kill @e[type=spd:grudge_guardian]", "summon spd:abyssal_drowned 8 64 20", "summon spd:abyssal_eroded_silverfish 20 64 8");
        Mob drowned = one(AbyssalDrownedEntity.class), fish = one(AbyssalErodedSilverfishEntity.class);
        tickUntil(() -> drowned.getTarget() == player && fish.getTarget() == player, 300);
        assertTrue(drowned.getTarget() == player && fish.getTarget() == player);
    }

    @Test
    void ripperSpitsFromAfarEveryThirtyTicksAndMeleesUpClose() {
        floor("stone");
        run("tp @p 6 64 8", "summon spd:crimson_ripper 12 64 8");
        CrimsonRipperEntity ripper = one(CrimsonRipperEntity.class);
        ripper.setTarget(player);
        // The first spit must come within 100 ticks of setting the target.
        tickUntil(() -> !all(CrimsonSpitEntity.class).isEmpty(), 100);
        CrimsonSpitEntity spit = one(CrimsonSpitEntity.class);
        assertTrue(spit.getOwner() == ripper && run("frame").contains("animation main=spit"));
        int gone = tickUntil(spit::isRemoved, 20);
        // The spit hit costs 6 health (20 to 14) and counts the ripper as the attacker.
        assertTrue(player.getHealth() == 14.0F && player.getLastHurtByMob() == ripper);
        // The ticks until the first spit is gone, plus the ticks until the next appears, must
        // total 30.
        assertEquals(30, gone + tickUntil(() -> !all(CrimsonSpitEntity.class).isEmpty(), 40));
        CrimsonSpitEntity second = one(CrimsonSpitEntity.class);
        run("tp @p " + (ripper.getX() - 2) + " 64 " + (ripper.getZ() + 2));
        tickUntil(() -> player.getHealth() < 14.0F, 40);
        // Two blocks away the ripper switches to melee, taking health from 14 to 1, and fires no
        // new spit.
        assertTrue(player.getHealth() == 1.0F && all(CrimsonSpitEntity.class).stream().allMatch(s -> s == second));
        assertTrue(run("frame").contains("animation main=attack"));
    }

    @Test
    void fleshChunkArcsLandsOnceStainsSandAndSavesItsTicks() {
        floor("sand");
        // Launched with motion x 0.3 and y 0.2, after 5 ticks the chunk is still rising above y 70
        // and has slowed horizontally.
        run("tp @p 1 64 14", "summon spd:grudge_flesh_chunk 4 70 2 {Motion:[0.3,0.2,0.0]}", "tick step 5");
        GrudgeFleshChunkEntity chunk = one(GrudgeFleshChunkEntity.class);
        assertTrue(chunk.isAirborne() && chunk.getY() > 70.0 && chunk.getDeltaMovement().x < 0.3);
        String frame = run("tick step 30", "frame");
        assertTrue(!chunk.isAirborne() && chunk.getY() == 64.0);
        // Only the text before " at " is compared. Landing must give exactly one squid_ink burst
        // and one slime break sound.
        assertEquals(List.of("particle minecraft:squid_ink x8", "sound minecraft:block.slime_block.break"), frame.lines().filter(l -> l.startsWith("particle") || l.startsWith("sound")).map(l -> l.split(" at ")[0]).toList());
        // After 45 more ticks the saved landing counter reads 60. The sand under the chunk has
        // turned into stigma.
        assertTrue(run("tick step 45", "data get entity @n[type=spd:grudge_flesh_chunk]").contains("SpdLandedTicks: 60"));
        assertEquals(Spd.GRUDGE_STIGMA.get(), game.level.getBlockState(chunk.blockPosition().below()).getBlock());
        // A chunk loaded with SpdLandedTicks 5 counts as landed and is below y 70 within 5 ticks.
        run("summon spd:grudge_flesh_chunk 10 70 10 {SpdLandedTicks:5}", "tick step 5");
        assertTrue(all(GrudgeFleshChunkEntity.class).stream().anyMatch(c -> !c.isAirborne() && c.getY() < 70.0));
    }

    @Test
    void chunkPollutesItsBlockListDissolvesNearPurifiedAndBurns() {
        floor("stone");
        List<String> soft = List.of("spd:blightgrit", "spd:grudge_soil", "gravel", "sand", "dirt", "coarse_dirt", "clay", "stone", "grass_block");
        // Each chunk is centred on a block of the list. The first seven blocks stain, and stone
        // and grass_block do not.
        for (int i = 0; i < 9; i++) run("setblock " + (i + 2) + " 63 20 " + soft.get(i), "summon spd:grudge_flesh_chunk " + (i + 2.5) + " 64 20.5");
        run("tick step 22");
        for (int i = 0; i < 9; i++)
            assertEquals(i < 7 ? "spd:grudge_stigma" : "minecraft:" + soft.get(i), BuiltInRegistries.BLOCK.getKey(game.level.getBlockState(new BlockPos(i + 2, 63, 20)).getBlock()).toString());
        run("kill @e[type=spd:grudge_flesh_chunk]", "tp @p 8.5 64 8.5");
        // The player stands at 8.5 64 8.5. The chunks are 5.5 and 6.5 blocks away on z, and four
        // are at the corners.
        for (String at : List.of("8.5 64 14", "8.5 64 2", "1.5 64 1.5", "15.5 64 1.5", "1.5 64 15.5", "15.5 64 15.5")) run("summon spd:grudge_flesh_chunk " + at);
        run("tick step 3", "setblock 1 64 1 fire", "setblock 15 64 1 lava", "effect give @p spd:purified 30", "tick step 2");
        List<GrudgeFleshChunkEntity> left = all(GrudgeFleshChunkEntity.class);
        // The chunk 5.5 blocks from the purified player dissolves, while the one 6.5 away (z 2.0)
        // stays. The corner chunks on fire and lava burn, leaving the two corners at z 15.5.
        assertEquals(List.of(2.0, 15.5, 15.5), left.stream().map(Entity::getZ).toList());
        GrudgeFleshChunkEntity a = left.get(1), b = left.get(2);
        // Generic damage is refused, while a point of fire damage removes the chunk.
        assertFalse(a.hurt(game.level.damageSources().generic(), 5.0F));
        assertTrue(b.hurt(game.level.damageSources().onFire(), 1.0F) && b.isRemoved() && !a.isRemoved());
    }

    @Test
    void spawnRulesThroughTheRegisteredPlacements() {
        // This builds an enclosed dark pocket at 22 64 22, an open-sky pit at 32 64 32 and a water
        // column from y 29 to 41. deep sits in that column at y 31 and high at its top, y 41.
        run("fill 20 56 20 26 70 26 stone", "fill 22 64 22 22 65 22 air", "fill 24 29 24 24 41 24 water", "fill 30 63 30 34 63 34 stone", "fill 30 64 30 34 70 34 air", "time set night");
        BlockPos dark = new BlockPos(22, 64, 22), sky = new BlockPos(32, 64, 32), deep = new BlockPos(24, 31, 24), high = deep.above(10);
        // On stone in the dark a mold zombie never passes the rules, while the silverfish and the
        // ripper do. Grudge soil lets the mold zombie pass.
        assertFalse(spawns(Spd.MOLD_ZOMBIE.get(), dark, 1));
        assertTrue(spawns(Spd.ABYSSAL_ERODED_SILVERFISH.get(), dark, 1) && spawns(Spd.CRIMSON_RIPPER.get(), dark, 1));
        run("setblock 22 63 22 spd:grudge_soil");
        assertTrue(spawns(Spd.MOLD_ZOMBIE.get(), dark, 1));
        // Even across 100 seeds, a husk under open sky passes only after the column becomes
        // desert.
        assertFalse(spawns(Spd.MOLD_HUSK.get(), sky, 100));
        run("fillbiome 30 0 30 34 100 34 minecraft:desert");
        assertTrue(spawns(Spd.MOLD_HUSK.get(), sky, 100));
        assertTrue(spawns(Spd.GRUDGE_GUARDIAN.get(), deep, 300) && spawns(Spd.ABYSSAL_DROWNED.get(), high, 300));
        // The guardian passes deep in the water but not at its top, where the drowned does.
        assertFalse(spawns(Spd.GRUDGE_GUARDIAN.get(), high, 300));
    }

    /**
     * True if the natural spawn rules pass for any seed in 0 to seeds-1, each seeding its own
     * RandomSource.
     */
    boolean spawns(EntityType<?> type, BlockPos pos, int seeds) {
        return LongStream.range(0, seeds).anyMatch(s -> SpawnPlacements.checkSpawnRules(type, game.level, MobSpawnType.NATURAL, pos, RandomSource.create(s)));
    }
}
