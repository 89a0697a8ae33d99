/*
 * Drives items and effects through console commands: forged tool damage, speed and wear, purifying
 * water, spawn eggs, the grudge, hatred, injection and bleed effects, the damage hook that hands
 * out hatred, the abyssal sea's staged drowning grudge and its kelp vents. mob() turns the summon
 * output into the entity by parsing the id after '#'. still() adds NoAI so targets stay in place,
 * and floor() sets night and lays a stone slab at y 63.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.entity.CrimsonSpitEntity;
import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class ItemsEffectsTest extends GameTest {
    private final Player p = game.player;
    /**
     * Everything after the first '#' in the summon output must parse as an integer entity id.
     */
    private Mob mob(String args) { String r = run("summon " + args); return (Mob) game.level.getEntity(Integer.parseInt(r.substring(r.indexOf('#') + 1))); }
    private Mob still(String pos) { return mob("minecraft:zombie " + pos + " {NoAI:1b}"); }
    private void ticks(int n) { for (int i = 0; i < n; i++) game.tick(); }
    private void floor() { run("time set night"); run("fill -8 63 -8 8 63 8 minecraft:stone"); }

    /**
     * The sword takes the zombie from 20 to 13.5. After 10 ticks of attack cooldown the axe (slot
     * 1) takes it from 13.5 to 4. As a weapon the sword wears by 1 and the axe by 2, and the axe
     * has 800 max durability.
     */
    @Test
    void forgedToolsHitByTierAndWear() {
        floor();
        Mob z = still("2 64 0");
        run("give @p spd:grudge_forged_sword");
        run("give @p spd:grudge_forged_axe");
        run("attack @n[type=minecraft:zombie]");
        assertEquals(13.5F, z.getHealth());
        ticks(10);
        run("select 1");
        run("attack @n[type=minecraft:zombie]");
        assertEquals(4.0F, z.getHealth());
        String inv = run("data get entity @p");
        assertTrue(inv.contains("sword\", count: 1, components: {minecraft:damage: 1}") && inv.contains("axe\", count: 1, components: {minecraft:damage: 2}"));
        assertEquals(800, p.getMainHandItem().getMaxDamage());
        String[] tools = {"pickaxe", "shovel", "hoe"};
        // Pairs of attack damage and attack speed per tool: pickaxe 4.5 and 1.2, shovel 5.0 and
        // 1.0, hoe 1.5 and 3.0.
        double[] damageSpeed = {4.5, 1.2, 5.0, 1.0, 1.5, 3.0};
        for (int i = 0; i < 3; i++) {
            run("give @p spd:grudge_forged_" + tools[i]);
            run("select " + (i + 2));
            // One tick lets the held-item attributes update after changing slot.
            ticks(1);
            assertEquals(damageSpeed[2 * i], p.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
            assertEquals(damageSpeed[2 * i + 1], p.getAttributeValue(Attributes.ATTACK_SPEED), 1e-6);
        }
    }

    @Test
    void purifyingWaterGivesPurifiedAndBottle() {
        run("give @p spd:purifying_water");
        // Drinking takes 32 ticks and leaves a glass bottle in the hand.
        assertEquals("Used spd:purifying_water (CONSUME, 32 ticks); now holding 1 minecraft:glass_bottle", run("useitem"));
        assertEquals(3600, p.getEffect(Spd.PURIFIED).getDuration());
    }

    @Test
    void spawnEggsSpawnOnTheClickedBlock() {
        floor();
        for (String id : ("mold_zombie mold_husk abyssal_drowned grudge_guardian abyssal_eroded_silverfish grudge_remains_crawler"
                + " grievewraith awakened_grievewraith crimson_ripper").split(" ")) {
            run("give @p spd:" + id + "_spawn_egg");
            // Using an egg on block 2 63 0 must spawn the mob centred on the block above, at 2.5
            // 64 0.5.
            assertEquals("Used spd:" + id + "_spawn_egg on 2 63 0", run("use 2 63 0"));
            assertTrue(run("data get entity @n[type=spd:" + id + "]").contains("Pos: [2.5d, 64.0d, 0.5d]"));
        }
    }

    @Test
    void grudgeMakesAMobAttackUntilItExpires() {
        floor();
        run("gamemode creative");
        run("tp @p 0 64 -6");
        Mob a = mob("minecraft:zombie 0 64 0"), b = still("2 64 0");
        // From the player at 0 64 -6, @n picks the zombie at the origin (distance 6), not the one
        // at x 2 (about 6.3).
        run("effect give @n[type=minecraft:zombie] spd:grudge 5");
        ticks(60);
        // With five seconds (100 ticks) of grudge, the mob targets the other zombie within 60
        // ticks and hurts it. After 120 ticks the target is cleared.
        assertSame(b, a.getTarget());
        assertTrue(b.getHealth() < 20.0F);
        ticks(60);
        assertNull(a.getTarget());
        run("kill @e[type=minecraft:zombie]");
        Mob c = mob("minecraft:zombie 0 64 -4");
        run("effect give @n[type=minecraft:zombie] spd:grudge 30");
        ticks(21);
        // With no other mob near and the player in creative, even a long grudge picks no target in
        // 21 ticks.
        assertNull(c.getTarget());
    }

    @Test
    void hatredRetargetsToNearestNonSpdUnlessEngaged() {
        floor();
        run("gamemode creative");
        run("tp @p 0 64 -30");
        Mob h = still("0 64 0");
        mob("spd:mold_zombie 1.5 64 0 {NoAI:1b}");
        still("17 64 0");
        run("effect give @n[type=minecraft:zombie] spd:hatred 30");
        ticks(1);
        assertNull(h.getTarget());
        Mob far = still("0 64 5");
        ticks(20);
        assertSame(far, h.getTarget());
        Mob near = still("0 64 3");
        ticks(20);
        assertSame(near, h.getTarget());
        still("-2 64 0");
        ticks(20);
        assertSame(near, h.getTarget());
    }

    @Test
    void injectionAndBleedIntervals() {
        floor();
        Mob a = still("-4 64 0"), b = still("0 64 4"), c = still("4 64 0");
        a.addEffect(new MobEffectInstance(Spd.GRUDGE_INJECTION, 200, 0));
        b.addEffect(new MobEffectInstance(Spd.GRUDGE_INJECTION, 200, 1));
        c.addEffect(new MobEffectInstance(Spd.BLEED, 200, 0));
        // In 41 ticks, injection at amplifier 0 costs 2 health, at amplifier 1 it costs 3, and
        // bleed costs 3. Only injection also gives grudge.
        ticks(41);
        assertEquals(18.0F, a.getHealth());
        assertEquals(17.0F, b.getHealth());
        assertEquals(17.0F, c.getHealth());
        assertTrue(a.hasEffect(Spd.GRUDGE) && !c.hasEffect(Spd.GRUDGE));
    }

    @Test
    void damageHookGivesHatredAndGrudge() {
        floor();
        Mob mold = mob("spd:mold_zombie 2 64 0 {NoAI:1b}"), zombie = still("-2 64 0");
        // Hitting a mold zombie and a zombie stores a grudge value of 5 in the player's NeoForge
        // data. Neither target gets hatred while the player has no grudge.
        run("attack @n[type=spd:mold_zombie]");
        run("attack @n[type=minecraft:zombie]");
        assertTrue(run("data get entity @p").contains("NeoForgeData: {spd_grudge_value: 5"));
        assertFalse(mold.hasEffect(Spd.HATRED) || zombie.hasEffect(Spd.HATRED));
        // The 20 ticks let the hurt cooldown on the zombie pass before the next hit.
        ticks(20);
        run("effect give @p spd:grudge 30");
        run("attack @n[type=minecraft:zombie]");
        // With grudge on the player, a hit gives the target 600 ticks of hatred.
        assertEquals(600, zombie.getEffect(Spd.HATRED).getDuration());
        Mob owner = still("5 64 5"), victim = still("5 64 -5");
        owner.addEffect(new MobEffectInstance(Spd.GRUDGE, 600));
        // A grudged mob hurt by its own attack does not gain hatred.
        owner.hurt(owner.damageSources().mobAttack(owner), 1.0F);
        assertFalse(owner.hasEffect(Spd.HATRED));
        CrimsonSpitEntity spit = new CrimsonSpitEntity(game.level, owner);
        spit.moveTo(5, 65, 3, 0, 0);
        // Fired from z 3 toward -z at speed 1.5, the spit reaches the victim at z -5 within 10
        // ticks. It deals 6 damage, and hatred follows through the grudged owner.
        spit.shoot(0, 0, -1, 1.5F, 0);
        game.level.addFreshEntity(spit);
        ticks(10);
        assertEquals(14.0F, victim.getHealth());
        assertTrue(victim.hasEffect(Spd.HATRED));
    }

    /**
     * Builds a pool from y 40 to 62 on a stone bed at y 39 in the given biome, with the player on
     * the bottom.
     */
    private void sea(String biome) {
        run("fillbiome -16 -64 -16 16 100 16 " + biome);
        run("fill -8 39 -8 8 39 8 minecraft:stone");
        run("fill -8 40 -8 8 62 8 minecraft:water");
        run("tp @p 0 40 0");
    }

    @Test
    void abyssalStagesUnlessPurified() {
        sea("spd:abyssal_grudge_sea");
        // The first stage change is seen at tick 301 and the next one 300 ticks later.
        ticks(301);
        assertEquals(1, p.getEffect(Spd.DROWNING_GRUDGE).getAmplifier());
        ticks(300);
        assertEquals(2, p.getEffect(Spd.DROWNING_GRUDGE).getAmplifier());
        // Air stays full at 300 while submerged. At amplifier 2, block break speed is 0.55 and
        // attack speed 2.8.
        assertEquals(300, p.getAirSupply());
        assertEquals(0.55, p.getAttributeValue(Attributes.BLOCK_BREAK_SPEED), 1e-9);
        assertEquals(2.8, p.getAttributeValue(Attributes.ATTACK_SPEED), 1e-9);
        assertTrue(run("frame").contains("sound minecraft:entity.drowned.ambient_water"));
        // out still holds the "frame" output here, so the ash particle must appear in that frame.
        assertTrue(out.stream().anyMatch(l -> l.startsWith("particle minecraft:ash")));
        run("effect give @p spd:purified 60");
        ticks(300);
        assertFalse(p.hasEffect(Spd.DROWNING_GRUDGE));
        // 300 ticks with purified clear the effect and restore attack speed to 4.0.
        assertEquals(4.0, p.getAttributeValue(Attributes.ATTACK_SPEED), 1e-9);
    }

    @Test
    void abyssalKelpVentsOnlyInBiome() {
        // Both passes share one world, and plains runs first. There the player loses 40 air (300
        // to 260) and no health. In the abyssal pass the vent block at 2 39 0, replacing floor
        // stone, gives slowness, grudge and drowning grudge, and the player loses 4 health but
        // keeps full air.
        for (boolean in : new boolean[] {false, true}) {
            sea(in ? "spd:abyssal_grudge_sea" : "minecraft:plains");
            run("setblock 0 40 0 spd:grievetangle_kelp");
            run("setblock 2 39 0 spd:dark_eroded_liquid_gold_block");
            ticks(40);
            assertEquals(in, p.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && p.hasEffect(Spd.GRUDGE) && p.hasEffect(Spd.DROWNING_GRUDGE));
            assertEquals(in ? 16.0F : 20.0F, p.getHealth());
            assertEquals(in ? 300 : 260, p.getAirSupply());
        }
    }

    @Test
    void grudgedPigStrikesForTheDefaultDamage() {
        // The pig and the zombie are boxed into a one-wide, two-long tunnel. In 100 ticks the
        // grudged pig takes the zombie from 20 to 10.
        run("time set night", "fill -16 63 -16 16 63 16 stone", "gamemode creative", "fill 1 64 -1 4 65 1 stone", "fill 2 64 0 3 65 0 air", "summon minecraft:pig 2.5 64 0.5");
        Mob z = still("3.5 64 0.5");
        run("effect give @n[type=minecraft:pig] spd:grudge 30", "tick step 100");
        assertEquals(10.0F, z.getHealth());
    }

    @Test
    void forgedPickaxeBreaksStoneByItsTierAndWears() {
        floor();
        run("give @p spd:grudge_forged_pickaxe");
        // Slot 0 holds the pickaxe, which breaks stone in 7 ticks. Slot 1 is empty, so by hand it
        // takes 150 ticks. Only the pickaxe wears, by 1.
        assertEquals("Broke the block at 2 63 0 in 7 ticks", run("break 2 63 0"));
        assertEquals("Broke the block at 3 63 0 in 150 ticks", run("select 1", "break 3 63 0").split("\n")[1]);
        assertTrue(run("data get entity @p").contains("pickaxe\", count: 1, components: {minecraft:damage: 1}"));
    }
}
