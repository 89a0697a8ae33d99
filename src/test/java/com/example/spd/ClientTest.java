/*
 * Runs client and server together to check what is drawn: entity copies, model textures and
 * animations, spawn egg tints, the priority among post effects, the grievewraith eye effects, and
 * the vessel recipes shown in EMI. Eye checks read both frame dump text and the live list of
 * Photon entity effect executors held in FX.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.client.GrievewraithEyeFx;
import com.example.spd.entity.*;
import com.example.spd.fx.EyeFxDispatcher;
import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.Test;

class ClientTest extends GameTest {
    /**
     * Shared live list of Photon entity effect executors, which the tests count and inspect
     * directly.
     */
    private static final List<EntityEffectExecutor> FX = EntityEffectExecutor.EXECUTORS;
    /**
     * FLOOR is a stone floor at y 63 under the summons. T and E shorten the renderer texture
     * prefix and the eye effect id.
     */
    private static final String FLOOR = "fill -9 63 -9 13 63 13 minecraft:stone", T = "Renderer texture spd:textures/entity/", E = "hatefire_eyes";

    private <X extends Entity> X nth(Class<X> c, int n) {
        // Matches the exact class, so subclasses are excluded; n indexes the order returned by
        // getAllEntities.
        return game.level.getAllEntities().stream().filter(e -> e.getClass() == c).map(c::cast).toList().get(n);
    }

    /**
     * Reads every frame line for this effect on this entity. Words 5 to 9, with " scale" removed
     * and alive read as 1, give x, y, z, scale and alive flag. A scale of 0 means no such effect
     * may be drawn; otherwise exactly two are required.
     */
    static void pair(String frame, String fx, GrievewraithEntity w, double scale) {
        var p = new ArrayList<double[]>();
        for (var l : frame.split("\n"))
            if (l.startsWith("fx spd:" + fx + " on ") && l.contains("#" + w.getId() + " "))
                p.add(Arrays.stream(l.replace(" scale", "").split(" "), 5, 10).mapToDouble(v -> v.equals("alive") ? 1 : Double.parseDouble(v)).toArray());
        assertEquals(scale == 0 ? 0 : 2, p.size());
        if (p.isEmpty()) return;
        double s = w.getScale(), ax = p.get(0)[0], az = p.get(0)[2], bx = p.get(1)[0], bz = p.get(1)[2];
        // The eyes sit 0.32 scaled blocks apart, with their midpoint 0.95 scaled blocks out
        // horizontally; at scale 1, each eye is 0.16 from that midpoint.
        assertEquals(0.32 * s, Math.hypot(ax - bx, az - bz), 0.02);
        assertEquals(0.95 * s, Math.hypot((ax + bx) / 2, (az + bz) / 2), 0.02);
        // Each eye's y must equal 3.1 times the entity scale minus its eye height, with the
        // expected effect scale and an alive flag of 1.
        for (var e : p) assertArrayEquals(new double[] {3.1 * s - w.getEyeHeight(), scale, 1}, new double[] {e[1], e[3], e[4]}, 0.01);
    }

    static long alive(Entity e) {
        // Matches executors by entity id, so a server-side entity can be passed in.
        return FX.stream().filter(x -> x.entity.getId() == e.getId() && x.getRuntime().isValid()).count();
    }

    @Test
    void clientTwinsMirrorServerEntities() {
        run("summon spd:grievewraith 6 64 0 {SpdVariant:2}", "effect give @p spd:thirst 10", "tick step 80");
        var mc = Minecraft.getInstance();
        // The server entity comes from game.level, and its client copy is looked up by the same
        // id.
        GrievewraithEntity s = nth(GrievewraithEntity.class, 0), c = (GrievewraithEntity) mc.level.getEntity(s.getId());
        assertTrue(mc.level.isClientSide && c.getVariant() == 2 && mc.player.hasEffect(Spd.THIRST));
        assertEquals(0, s.position().distanceTo(c.position()));
        assertTrue(run("frame").contains("particle minecraft:dust_plume"));
    }

    @Test
    void framesDrawModelsAndVessel() {
        run(FLOOR, "summon spd:grievewraith 6 64 0 {SpdVariant:1}", "summon spd:grievewraith 9 64 0 {SpdVariant:9}",
                "summon spd:grievewraith 12 64 0 {SpdVariant:-3}", "summon spd:awakened_grievewraith -4 64 0", "summon spd:crimson_ripper 0 64 -6",
                "summon spd:mold_husk 0 64 6", "summon spd:grudge_flesh_chunk 10 64 10", "setblock 0 64 12 spd:dark_erosion_reaction_vessel",
                "setblock 0 65 12 minecraft:stone", "setblock 1 64 12 spd:hatevein_sea_pickle[pickles=3]",
                "attack @n[type=spd:awakened_grievewraith]", "tick step 2");
        var ripper = nth(CrimsonRipperEntity.class, 0);
        var husk = nth(MoldHuskEntity.class, 0);
        // Forcing an attack and a swing makes the next frame show the ripper's attack and the
        // husk's gongji animation.
        ripper.doHurtTarget(game.player);
        husk.swing(InteractionHand.MAIN_HAND);
        var f = run("tick step 1", "frame");
        var g = " Grievewraith" + T + "grievewraith";
        for (var s : List.of(g + "_drowned.png animation main=idle", g + "_vineridden.png", g + ".png", "Awakened" + g.trim() + ".png animation main=wing_flap",
                "CrimsonRipper" + T + "crimson_ripper.png animation main=attack", "MoldHusk" + T + "mold_husk.png animation main=gongji",
                "GrudgeFleshChunkRenderer quad spd:textures/entity/grudge_flesh_chunk.png 0.35x0.35 facing 0.0 0.0 -1.0", "dark_erosion_reaction_vessel.png animation none light sky=15 block=12"))
            assertTrue(f.contains(s), s);
        // A ranged attack switches the ripper to spit and throws redstone; killing the husk plays
        // siwang.
        ripper.performRangedAttack(game.player, 1);
        husk.kill();
        f = run("tick step 1", "frame");
        assertTrue(f.contains("main=spit") && f.contains("main=siwang") && f.contains("ThrownItemRenderer item minecraft:redstone"), f);
    }

    @Test
    void creativeShowsUndyedAndTintedEggs() {
        var tab = run("creative");
        // The two plain eggs show white tint layers, and the husk egg shows a two-colour tint.
        for (var s : List.of("mold_zombie_spawn_egg (tint ffffffff ffffffff)", "abyssal_eroded_silverfish_spawn_egg (tint ffffffff ffffffff)", "mold_husk_spawn_egg (tint ff3a271e ff5ec9c7)"))
            assertTrue(tab.contains(s), s);
    }

    private String post(String line) {
        run(line, "tick step 1");
        // Reports the active post shader with its path prefix and .json stripped, or none when
        // there is no shader.
        return Objects.toString(Minecraft.getInstance().gameRenderer.currentEffect(), "none").replaceAll("spd:shaders/post/|\\.json", "");
    }

    @Test
    void postEffectFollowsPriority() {
        assertEquals("none", post("tick step 1"));
        assertEquals("grudge_flesh_jaw", post("setblock 0 63 0 spd:grudge_flesh_jaw"));
        assertEquals("grudge_gaze", post("effect give @p spd:grudge_gaze 3"));
        // Drowning grudge at amplifier 1 does not outrank grudge gaze, but at amplifier 2 it does.
        assertEquals("grudge_gaze", post("effect give @p spd:drowning_grudge 3 1"));
        assertEquals("drowning_grudge", post("effect give @p spd:drowning_grudge 3 2"));
        // Thirst ranks above all. After its one second, drowning grudge returns; 40 ticks later
        // both three-second effects are gone, leaving the jaw block under the player.
        assertEquals("thirst", post("effect give @p spd:thirst 1"));
        assertEquals("drowning_grudge", post("tick step 20"));
        assertEquals("grudge_flesh_jaw", post("tick step 40"));
        // Stepping off the jaw block clears the effect.
        assertEquals("none", post("tp @p 2.5 64 2.5"));
    }

    @Test
    void eyesFollowGazeWithFlare() {
        run(FLOOR, "summon spd:grievewraith 8 64 0", "summon spd:awakened_grievewraith -8 64 8", "tick step 2");
        GrievewraithEntity w = nth(GrievewraithEntity.class, 0), a = nth(AwakenedGrievewraithEntity.class, 0);
        var f = run("frame");
        // At rest, both entities show eyes at scale 0.85, and the plain grievewraith shows no
        // flare.
        pair(f, E, w, 0.85);
        pair(f, E, a, 0.85);
        pair(f, E + "_flare", w, 0);
        // Yaw -90 faces the player along +x toward the grievewraith at x 8. It then shows
        // full-scale eyes plus a flare, while the awakened one elsewhere stays at 0.85.
        f = run("tp @p 0 64 0 -90 0", "tick step 10", "frame");
        pair(f, E, w, 1);
        pair(f, E + "_flare", w, 1);
        pair(f, E, a, 0.85);
    }

    @Test
    void eyePairRebuiltStoppedAndUnloaded() {
        run("summon spd:grievewraith 8 64 0", "summon spd:grievewraith -8 64 0", "tick step 1");
        GrievewraithEntity w = nth(GrievewraithEntity.class, 0), v = nth(GrievewraithEntity.class, 1);
        var other = FX.get(1);
        // Destroying one eye also invalidates its partner, and a tick later both entities again
        // have two live eyes.
        FX.get(0).getRuntime().destroy(true);
        run("tick step 1");
        assertFalse(other.getRuntime().isValid());
        assertEquals(List.of(2L, 2L), List.of(alive(w), alive(v)));
        // Killing w removes its eyes but leaves v's.
        w.kill();
        run("tick step 5");
        assertEquals(List.of(0L, 2L), List.of(alive(w), alive(v)));
        var eyes = FX.stream().filter(x -> x.getRuntime().isValid()).toList();
        // Every eye still valid before this call is expected to be invalid after it.
        Commands.start(0L, s -> {});
        assertTrue(eyes.stream().noneMatch(x -> x.getRuntime().isValid()));
    }

    @Test
    void particleCoreOrMissingFxLeaveNoEyes() throws Exception {
        run("summon spd:grievewraith 8 64 0");
        // Reflection adds particle_core to the loaded mod ids and re-runs client setup; with a
        // no-op dispatcher handler, no eyes appear. The finally block removes the id and runs
        // setup again.
        var f = ModList.class.getDeclaredField("loaded");
        f.setAccessible(true);
        var loaded = (Set<String>) f.get(ModList.get());
        EyeFxDispatcher.setHandler(w -> {});
        loaded.add("particle_core");
        try {
            GrievewraithEyeFx.onClientSetup(new FMLClientSetupEvent());
            run("tick step 2");
            assertEquals(List.of(), FX);
        } finally {
            loaded.remove("particle_core");
            GrievewraithEyeFx.onClientSetup(new FMLClientSetupEvent());
        }
        // With the effect file moved away no eyes are built; once it is restored, one tick brings
        // the two eyes back.
        var fx = Path.of(ClientTest.class.getResource("/assets/spd/fx/hatefire_eyes.fx").toURI());
        Files.move(fx, fx.resolveSibling("moved"));
        try {
            run("tick step 3");
            assertEquals(List.of(), FX);
        } finally {
            Files.move(fx.resolveSibling("moved"), fx);
        }
        run("tick step 1");
        assertEquals(2, FX.size());
    }

    @Test
    void emiShowsVesselRecipes() {
        var emi = run("emi");
        for (var s : List.of("Category spd:reaction_vessel \"Dark Erosion Reaction\"\n  workstation spd:dark_erosion_reaction_vessel x1",
                "liquid_gold (74x50)", "silt (134x90)", "grudge_thorns x4]\n    catalysts [minecraft:coal x1]",
                "filling arrow at 25,15 time 10000 ms", "slot [spd:hateful_gold_ore x1] at 91,25 tooltip \"4% chance each\"",
                "text \"30% chance of an ore\" at 5,45 "))
            assertTrue(emi.contains(s), s);
        // Splitting on a marker gives one more part than there are matches, so 5 parts means four
        // recipes, each fuelled by coal.
        assertEquals(5, emi.split("recipe spd:").length);
        assertEquals(5, emi.split("Fuelled by coal").length);
    }
}
