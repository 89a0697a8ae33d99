/*
 * Checks the grudge remains crawler and the per-player grudge sense in a live night-time game on a
 * stone floor. It covers tier effects on health, size and saved data; eating items and stigma
 * blocks; fusing crawler pairs; biting players who carry infectious items; the decaying grudge
 * score; and leaving a crawler where a mod mob kills a mob. Helpers summon by command and resolve
 * the entity from the printed id, tick until a condition holds, and list crawlers in a fixed box.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.advancement.SpdAdvancements;
import com.example.spd.entity.GrudgeRemainsCrawlerEntity;
import com.example.spd.entity.GrudgeSense;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class CrawlerTest extends GameTest {
    private static final String C = "spd:grudge_remains_crawler", N = "{NoAI:1b}";

    /**
     * JUnit builds a new instance for each test, so this night setting and 41 by 41 stone floor at
     * y 63 are applied before every test.
     */
    CrawlerTest() {
        run("time set night");
        run("fill -20 63 -20 20 63 20 minecraft:stone");
    }

    private <T extends Entity> T summon(String id, double x, double z, String nbt) {
        String s = run("summon " + id + " " + x + " 64 " + z + " " + nbt);
        // The entity id is parsed from the text after the last # in the summon output.
        return (T) game.level.getEntity(Integer.parseInt(s.substring(s.lastIndexOf('#') + 1)));
    }

    private void tickUntil(int max, BooleanSupplier done) {
        // Ticks at most max times, stopping early once done holds, then fails if it still does not
        // hold.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) game.tick();
        assertTrue(done.getAsBoolean(), "timed out");
    }

    private List<GrudgeRemainsCrawlerEntity> crawlers() {
        // Searches from -40 to 40 on x and z and from 0 to 99 on y.
        return game.level.getEntitiesOfClass(GrudgeRemainsCrawlerEntity.class, new AABB(-40, 0, -40, 40, 99, 40));
    }

    private boolean done(String id) {
        return SpdAdvancements.isDone(game.player, id);
    }

    @Test
    void tierSetsHealthScaleAndIsSaved() {
        // At z 28 the player is too far for the crawler to count as seen; at z 10 it counts.
        run("setblock 0 63 28 minecraft:stone");
        run("tp @p 0 64 28");
        GrudgeRemainsCrawlerEntity c = summon(C, 0, 0, N);
        run("tick step 20");
        assertFalse(done("crawler_seen"));
        c.setTier(2);
        // Tier 2 gives 8 health and width 1.5, tier 3 gives 12 and 1.725, and tier 1 gives width
        // 1.275, so width steps by 0.225 per tier.
        assertEquals(8.0F, c.getMaxHealth());
        assertEquals(1.5F, c.getBbWidth(), 1e-4);
        c.hurt(c.damageSources().generic(), 3.0F);
        // Tiers outside 1 to 3 are clamped. Raising the tier here also brings the damaged crawler
        // up to the new full 12 health.
        c.setTier(9);
        assertEquals(3, c.getTier());
        assertEquals(12.0F, c.getHealth());
        assertEquals(1.725F, c.getBbWidth(), 1e-4);
        assertTrue(done("crawler_tier3"));
        assertTrue(run("data get entity @n[type=" + C + "]").contains("SpdTier: 3"));
        run("tp @p 0 64 10");
        run("tick step 20");
        assertTrue(done("crawler_seen"));
        c.setTier(0);
        assertEquals(1, c.getTier());
        assertEquals(1.275F, c.getBbWidth(), 1e-4);
        // A saved SpdTier of 7 is clamped the same way on load.
        GrudgeRemainsCrawlerEntity loaded = summon(C, 5, 5, "{SpdTier:7}");
        assertEquals(3, loaded.getTier());
        assertEquals(12.0F, loaded.getMaxHealth());
    }

    @Test
    void devourEatsStigmaOrItemsPreferringFleece() {
        run("tp @p 0 64 -12");
        run("fill -3 64 -3 7 65 3 minecraft:stone");
        run("fill -2 64 -2 6 65 2 minecraft:air");
        GrudgeRemainsCrawlerEntity c = summon(C, 0, 0, "");
        // Waits until (tickCount + id) % 40 is 39, one tick before that sum next reaches a
        // multiple of 40. The crawler is then placed between the two items inside the walled pen.
        tickUntil(40, () -> (c.tickCount + c.getId()) % 40 == 39);
        c.moveTo(0, 64, 0, 0, 0);
        c.getNavigation().stop();
        Entity meal = summon("minecraft:item", -2, 0.5, "{Item:{id:\"minecraft:bone_meal\",count:1}}");
        Entity fleece = summon("minecraft:item", 3, 0.5, "{Item:{id:\"spd:grudge_fleece\",count:1}}");
        // Fleece on the far side is eaten instead of the nearer bone meal, raising the tier to 2
        // at 8 health.
        tickUntil(90, () -> c.getTier() == 2);
        assertTrue(fleece.isRemoved());
        assertFalse(meal.isRemoved());
        assertEquals(8.0F, c.getHealth());
        run("kill @e[type=minecraft:item]");
        c.setTier(3);
        c.setHealth(5.0F);
        run("setblock 5 64 0 spd:grudge_stigma");
        // A stigma block heals 2, from 5 to 7, and is removed.
        tickUntil(90, () -> c.getHealth() > 5.0F);
        assertEquals(7.0F, c.getHealth());
        assertTrue(run("data get block 5 64 0").contains("minecraft:air"));
    }

    @Test
    void fusionJoinsEligiblePairsAtTheirMidpoint() {
        run("tp @p 4 64 4");
        List<LivingEntity[]> pairs = new ArrayList<>();
        List<Entity> stay = new ArrayList<>();
        // A grid of 4 x columns by 5 z rows gives 20 crawler pairs. The 8 pairs with z above 0
        // start at tier 3 and must not fuse; each of the other 12 has a plain zombie and a zombie
        // already holding grudge beside it.
        for (int x = -16; x <= 8; x += 8)
            for (int z = -16; z <= 16; z += 8) {
                // Every pair gets a distinct yaw, with b 5 degrees past a, so the fused yaw shows
                // which parent it came from.
                int yaw = pairs.size() * 10;
                LivingEntity a = summon(C, x, z, "{NoAI:1b,SpdTier:" + (z > 0 ? 3 : 2) + ",Rotation:[" + yaw + "f,0f]}");
                LivingEntity b = summon(C, x + 1, z, "{NoAI:1b,Rotation:[" + (yaw + 5) + "f,0f]}");
                if (z > 0) {
                    stay.addAll(List.of(a, b));
                    continue;
                }
                LivingEntity held = summon("minecraft:zombie", x + 0.5, z - 2.5, N);
                held.addEffect(new MobEffectInstance(Spd.GRUDGE, 100));
                pairs.add(new LivingEntity[] {a, b, summon("minecraft:zombie", x + 0.5, z + 2.5, N), held});
            }
        // The fused crawler is the first one with AI, since every summoned crawler has NoAI set.
        tickUntil(80, () -> crawlers().stream().anyMatch(c -> !c.isNoAi()));
        GrudgeRemainsCrawlerEntity f = crawlers().stream().filter(c -> !c.isNoAi()).findFirst().orElseThrow();
        // The fused crawler is matched to its pair by standing exactly halfway between the
        // parents, half a block east of a.
        LivingEntity[] p = pairs.stream().filter(q -> f.distanceToSqr(q[0].getX() + 0.5, 64, q[0].getZ()) < 1e-9).findFirst().orElseThrow();
        assertTrue(p[0].isRemoved() && p[1].isRemoved());
        assertEquals(3, f.getTier());
        assertEquals(12.0F, f.getHealth());
        // It takes the yaw of the parent whose UUID sorts first.
        assertEquals((p[0].getUUID().compareTo(p[1].getUUID()) < 0 ? p[0] : p[1]).getYRot(), f.getYRot());
        // Straight after fusion it refuses damage, and a copy is reloaded from its save while that
        // state holds.
        assertFalse(f.hurt(f.damageSources().generic(), 5.0F));
        GrudgeRemainsCrawlerEntity reloaded = Spd.GRUDGE_REMAINS_CRAWLER.get().create(game.level);
        reloaded.load(f.saveWithoutId(new CompoundTag()));
        game.level.addFreshEntity(reloaded);
        // The plain zombie near the fusion gets more than 100 ticks of grudge, while the held
        // zombie's existing grudge is not renewed.
        assertTrue(p[2].getEffect(Spd.GRUDGE).getDuration() > 100);
        assertTrue(p[3].getEffect(Spd.GRUDGE).getDuration() < 100);
        assertTrue(done("crawler_fusion"));
        run("tick step 60");
        // After 60 ticks both the fused crawler and its reloaded copy can be hurt, and no tier-3
        // crawler was consumed.
        assertFalse(f.isInvulnerable() || reloaded.isInvulnerable());
        assertTrue(stay.stream().noneMatch(Entity::isRemoved));
    }

    @Test
    void biteInjectsGrudgeAndCalmPlayersAreAvoided() {
        run("tp @p 0 64 -2");
        GrudgeRemainsCrawlerEntity c = summon(C, 0, 2, "");
        // Without infectious items the player is ignored: the crawler ends up more than 8 blocks
        // away (64 is 8 squared) with no target.
        tickUntil(200, () -> c.distanceToSqr(game.player) > 64.0);
        assertNull(c.getTarget());
        run("give @p spd:grudge_fleece");
        // Carrying fleece makes the player a target, and the bite applies at least 199 ticks of
        // grudge injection.
        tickUntil(200, () -> game.player.hasEffect(Spd.GRUDGE_INJECTION));
        assertSame(game.player, c.getTarget());
        assertTrue(game.player.getEffect(Spd.GRUDGE_INJECTION).getDuration() >= 199);
    }

    @Test
    void grudgeSenseAccumulatesDecaysAndCachesTheScan() {
        var p = game.player;
        run("summon spd:mold_zombie 2 64 0");
        run("summon minecraft:zombie 0 64 2");
        run("attack @n[type=spd:mold_zombie]");
        run("attack @n[type=minecraft:zombie]");
        // Hitting one mod mob and one vanilla zombie adds up to a grudge of 5.
        assertEquals(5, GrudgeSense.getGrudge(p));
        GrudgeSense.addGrudge(p, 14);
        // Hostility starts at 20: 5 plus 14 is 19 and not hostile, and one more makes it hostile.
        // Creative mode turns hostility off.
        assertFalse(GrudgeSense.isHostileTowards(p));
        GrudgeSense.addGrudge(p, 1);
        assertTrue(GrudgeSense.isHostileTowards(p));
        run("gamemode creative");
        assertFalse(GrudgeSense.isHostileTowards(p));
        CompoundTag d = p.getPersistentData();
        long now = game.level.getGameTime();
        String t = "spd_grudge_last_tick";
        // Decay is applied when the score is read, using the stamp under spd_grudge_last_tick.
        // After 1199 ticks the score stays 19; after 1200 it drops by 2 to 17 and the stamp resets
        // to now.
        d.putLong(t, now - 1199);
        assertEquals(19, GrudgeSense.getGrudge(p));
        d.putLong(t, now - 1200);
        assertEquals(17, GrudgeSense.getGrudge(p));
        assertEquals(now, d.getLong(t));
        // 17 times 600 ticks removes all 17, and a score that reaches 0 removes both keys.
        d.putLong(t, now - 17 * 600);
        assertEquals(0, GrudgeSense.getGrudge(p));
        assertFalse(d.contains("spd_grudge_value") || d.contains("spd_grudge_last_tick"));
        assertFalse(GrudgeSense.carriesInfectiousMaterials(p));
        run("give @p spd:grudge_fleece");
        // Holding fleece is noticed after 20 ticks but not after 19.
        run("tick step 19");
        assertFalse(GrudgeSense.carriesInfectiousMaterials(p));
        run("tick step 1");
        assertTrue(GrudgeSense.carriesInfectiousMaterials(p));
    }

    @Test
    void mobKilledBySpdMobLeavesACrawlerUnlessRefused() {
        LivingEntity killer = summon("spd:mold_zombie", 0, 0, N);
        var bite = killer.damageSources().mobAttack(killer);
        LivingEntity zombie = summon("minecraft:zombie", 3, 3, N);
        // A vanilla zombie killed by a mod mob's attack leaves one crawler at its exact position.
        zombie.hurt(bite, 100.0F);
        assertEquals(1, crawlers().size());
        assertEquals(0.0, zombie.position().distanceToSqr(crawlers().get(0).position()));
        // No crawler comes from a mod mob victim, a zombie killed by the player, or the player
        // itself.
        LivingEntity spd = summon("spd:mold_zombie", -3, 3, N);
        spd.hurt(bite, 100.0F);
        LivingEntity byPlayer = summon("minecraft:zombie", 3, -3, N);
        byPlayer.hurt(game.player.damageSources().playerAttack(game.player), 100.0F);
        game.player.hurt(bite, 100.0F);
        assertTrue(spd.isDeadOrDying() && byPlayer.isDeadOrDying() && game.player.isDeadOrDying());
        assertEquals(1, crawlers().size());
        // With 16 crawlers present, another qualifying kill is expected to add none.
        for (int i = 0; i < 15; i++) summon(C, i - 7, -10, N);
        summon("minecraft:zombie", 6, 6, N).hurt(bite, 100.0F);
        assertEquals(16, crawlers().size());
    }
}
