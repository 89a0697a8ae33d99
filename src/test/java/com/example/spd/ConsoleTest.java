package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.advancement.SpdAdvancements;
import java.util.List;
import org.junit.jupiter.api.Test;

class ConsoleTest extends GameTest {

    @Test
    void summonedMobIsTickedAndShownWithItsData() {
        run("time set night");
        assertTrue(run("summon spd:mold_zombie 3 64 0").startsWith("Summoned new spd:mold_zombie"));
        run("tick step 40");
        String data = run("data get entity @n[type=spd:mold_zombie]");
        assertTrue(data.contains("Health: 20.0f"), data);
        assertTrue(data.contains("Pos: [") && data.contains(", 64.0d, "), data);
        assertTrue(data.contains("OnGround: 1b"), data);
    }

    @Test
    void blockRoundTripKeepsStateAndBlockEntity() {
        run("setblock 2 64 0 spd:hatevein_sea_pickle[pickles=3,waterlogged=true]");
        assertEquals("2 64 0 is spd:hatevein_sea_pickle[pickles=3,waterlogged=true] (light 12)", run("data get block 2 64 0"));
        run("setblock 2 65 0 spd:dark_erosion_reaction_vessel");
        assertTrue(run("data get block 2 65 0").contains("with block entity data: {"));
        assertTrue(run("creative").contains("spd:purifying_water"));
    }

    @Test
    void advancementPrintsItsChatLineOnce() {
        SpdAdvancements.award(game.player, SpdAdvancements.EXECUTED);
        assertEquals(List.of("Player has made the advancement [spd:executed]"), out);
        out.clear();
        SpdAdvancements.award(game.player, SpdAdvancements.EXECUTED);
        SpdAdvancements.award(game.player, SpdAdvancements.BONE_HANDLE);
        assertEquals(List.of(), out);
    }

    @Test
    void mistakesAnswerWithAnErrorLine() {
        for (String bad : List.of("summon spd:nope 0 64 0", "setblock 0 64", "setblock 0 64 0 spd:grudge_soil[age=2]", "give @p spd:nope",
                "effect give @p spd:nope", "data get entity @n[type=spd:grievewraith]", "tick step", "fill 0 0 0 1 1 1", "locate biome spd:nope",
                "place feature spd:nope", "summon spd:mold_zombie 0 64 0 {Health:", "dance"))
            assertTrue(run(bad).startsWith("Error: "), bad + " -> " + out);
    }
}
