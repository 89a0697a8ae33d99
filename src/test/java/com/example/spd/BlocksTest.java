/*
 * Drives a live game through console commands to check four blocks. These are the grudge abyssal
 * rock's dragging, per-tick budget and collapse; the hatevein sea pickle's bone meal spreading;
 * the grievetangle kelp's growth limits; and the dark erosion reaction vessel's processing,
 * screen, drops, saving and advancements. Most assertions search text returned by run, either
 * block data from at or screen and frame dumps.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.block.entity.DarkErosionReactionVesselBlockEntity;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class BlocksTest extends GameTest {

    /**
     * Returns the data-get text for one block, which the assertions search for ids and state
     * properties.
     */
    private String at(int x, int y, int z) { return run("data get block " + x + " " + y + " " + z); }

    /**
     * Places a vessel at the origin and stands the player one block away. It fills slot 0 with the
     * given item and count and slot 1 with one coal, then returns the block entity for direct slot
     * reads.
     */
    private DarkErosionReactionVesselBlockEntity vessel(String input) {
        run("setblock 0 64 0 spd:dark_erosion_reaction_vessel", "tp @p 1 64 0", "item replace block 0 64 0 container.0 with " + input,
                "item replace block 0 64 0 container.1 with minecraft:coal 1");
        return (DarkErosionReactionVesselBlockEntity) game.level.getBlockEntity(new BlockPos(0, 64, 0));
    }

    @Test
    void rockDragsAboveTheLimitAndCollapsesAtDepth() {
        // A 7x11x7 stone block with a hollow shaft at x 0 z 0 from y 51 to 59. The rock starts on
        // top at y 61; after 60 ticks it is expected spent at y 52, with stone at y 51 and its
        // start cell empty.
        run("fill -3 50 -3 3 60 3 minecraft:stone", "fill 0 51 0 0 59 0 minecraft:air", "setblock 0 61 0" + ROCK, "tick step 60");
        assertTrue(at(0, 51, 0).contains("stone") && at(0, 52, 0).contains("rock[depth=0,spent=true]") && at(0, 61, 0).contains("air"));
        // A second rock in an air pocket at y 40 is expected to become gravel and grant the
        // abyssal pressure advancement. The frame should show ash and lava entries, and the player
        // should get a long grudge effect.
        String s = run("fill -2 40 -2 2 42 2 minecraft:air", "tp @p 1 40 0", "setblock 0 40 0" + ROCK, "tick step 45", "data get block 0 40 0", "frame");
        for (String w : List.of("advancement [spd:abyssal_pressure]", "0 40 0 is minecraft:gravel", "minecraft:ash x20", "minecraft:lava x6")) assertTrue(s.contains(w), w);
        assertTrue(game.player.getEffect(Spd.GRUDGE).getDuration() > 150);
    }

    @Test
    void rockBudgetDepthAndUndraggables() {
        // Lays a stone row for 17 rocks, then places one rock on a vessel, one on bedrock, and one
        // deep at y 10 in an air pocket near the player.
        run("tick step 7", "fill 0 40 10 32 40 10 minecraft:stone", "setblock 40 50 0 spd:dark_erosion_reaction_vessel",
                "setblock 40 51 0" + ROCK, "setblock 42 50 0 minecraft:bedrock", "setblock 42 51 0" + ROCK,
                "fill 43 10 1 45 11 7 minecraft:air", "tp @p 44 10 6", "setblock 44 10 0" + ROCK);
        // A rock placed at y 10 already starts at depth 1.
        assertTrue(at(44, 10, 0).contains("rock[depth=1,spent=false]"));
        // Seventeen rocks at even x from 0 to 32. After two ticks 16 are spent, and the
        // seventeenth follows one tick later.
        for (int i = 0; i < 17; i++) game.run("setblock " + 2 * i + " 41 10" + ROCK);
        run("tick step 2");
        assertEquals(16, spentRocks());
        run("tick step 1");
        assertEquals(17, spentRocks());
        String fresh = "rock[depth=0,spent=false]";
        // Rocks resting on the vessel and on bedrock are expected to stay fresh at depth 0.
        assertTrue(at(40, 51, 0).contains(fresh) && at(42, 51, 0).contains(fresh));
        // The deep rock turns to gravel without giving the player grudge.
        assertTrue(at(44, 10, 0).contains("gravel") && !game.player.hasEffect(Spd.GRUDGE));
    }

    private int spentRocks() {
        int n = 0;
        // Steps x by 2 from 0 to 32, the same 17 cells the rock loop filled.
        for (int i = 0; i < 34; i += 2) n += at(i, 41, 10).contains("spent=true") ? 1 : 0;
        return n;
    }

    /**
     * ROCK starts with a space so it can follow a setblock coordinate triple directly. POOL lays a
     * tube coral floor at y 60 under the pickle tests.
     */
    private static final String ROCK = " spd:grudge_abyssal_rock", POOL = "fill -3 60 -3 3 60 3 minecraft:tube_coral_block";

    private int around(int y, String what) {
        int n = 0;
        // Counts matches in the 24 cells of the 5x5 square around x 0 z 0 at height y. (dx | dz)
        // is zero only for the centre, which is skipped.
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) if ((dx | dz) != 0 && at(dx, y, dz).contains(what)) n++;
        return n;
    }

    @Test
    void pickleBoneMealSpreads() {
        String s = run(POOL, "fill -3 61 -3 3 62 3 minecraft:water", "setblock 0 61 0 spd:hatevein_sea_pickle[waterlogged=true]",
                "give @p minecraft:bone_meal 8", "use 0 61 0", "data get block 0 61 0");
        // One bone meal on a waterlogged pickle is expected to fill it to four pickles at light
        // level 15.
        assertTrue(s.endsWith("pickle[pickles=4,waterlogged=true] (light 15)"));
        // Spread copies must be waterlogged hatevein pickles; any dry copy or vanilla sea pickle
        // makes the sum non-zero.
        assertTrue(around(61, "spd:hatevein_sea_pickle") > 0 && around(61, "waterlogged=false") + around(61, "minecraft:sea") == 0);
        // Exactly one of the eight bone meal is used.
        assertEquals(7, game.player.getMainHandItem().getCount());
    }

    @Test
    void deadPickleAndVanillaFallback() {
        String s = run(POOL, "fill -3 61 -3 3 61 3 minecraft:water", "setblock 0 61 0 spd:hatevein_sea_pickle[pickles=2,waterlogged=false]",
                "give @p minecraft:bone_meal 8", "use 0 61 0", "data get block 0 61 0");
        // A dry pickle rejects bone meal, so the use reports nothing happened and its light stays
        // 0.
        assertTrue(s.contains("Nothing happened") && s.endsWith("waterlogged=false] (light 0)"), s);
        BlockPos p = new BlockPos(0, 61, 0);
        var dead = game.level.getBlockState(p);
        // Calling performBonemeal directly must also leave the dry pickle's state unchanged,
        // checked by identity.
        Spd.HATEVEIN_SEA_PICKLE.get().performBonemeal(game.level, game.level.random, p, dead);
        assertSame(dead, game.level.getBlockState(p));
        // Rebuilds the floor as coral at y 59, with a water layer at y 60 around a coral block
        // under the pickle. Stone fills y 61 around the pickle, so the only nearby water is one
        // level lower; three uses then fill the pickle to four.
        run("fill -3 59 -3 3 59 3 minecraft:tube_coral_block", POOL.replace("tube_coral_block", "water"), "setblock 0 60 0 minecraft:tube_coral_block",
                "fill -2 61 -2 2 61 2 minecraft:stone", "setblock 0 61 0 spd:hatevein_sea_pickle[waterlogged=true]", "use 0 61 0", "use 0 61 0", "use 0 61 0");
        assertTrue(at(0, 61, 0).contains("[pickles=4,waterlogged=true]"));
        // In this layout the spread is expected at y 60 as vanilla sea pickles, with no mod blocks
        // in the ring at y 60 or 61.
        assertTrue(around(60, "minecraft:sea_pickle") > 0 && around(60, "spd:") + around(61, "spd:") == 0);
    }

    @Test
    void kelpGrowsButNotOnLiquidGold() {
        run("fill -2 40 -2 6 40 2 minecraft:sand", "setblock 4 40 0 spd:dark_eroded_liquid_gold_block", "fill -2 41 -2 6 62 2 minecraft:water");
        // The kelp feature places on sand at x 0 but fails over the liquid gold block at x 4.
        assertTrue(run("place feature spd:grievetangle_kelp 0 41 0").startsWith("Placed feature"));
        assertTrue(run("place feature spd:grievetangle_kelp 4 41 0").startsWith("Failed"));
        // Two single heads: the one at x -2 starts at age 23, and the one at x 2 starts at age 20
        // under stone at y 44.
        run("setblock -2 41 0 spd:grievetangle_kelp[age=23]", "setblock 2 41 0 spd:grievetangle_kelp[age=20]", "setblock 2 44 0 minecraft:stone");
        // In each of 400 rounds, the loop climbs through body blocks to the current head of both
        // columns and random-ticks it.
        for (int i = 0; i < 400; i++) for (int x : new int[] {-2, 2}) {
            BlockPos p = new BlockPos(x, 41, 0);
            while (game.level.getBlockState(p).is(Spd.GRIEVETANGLE_KELP_PLANT.get())) p = p.above();
            game.level.getBlockState(p).randomTick(game.level, p, game.level.random);
        }
        // Age rises by one per block grown and stops at 25. The head goes from age 23 at y 41 to
        // 24 at y 42 and 25 at y 43, leaving water at y 44.
        assertTrue(at(-2, 42, 0).contains("plant") && at(-2, 43, 0).contains("kelp[age=25]") && at(-2, 44, 0).contains("water"));
        // The age-20 head reaches y 42 and 43 (ages 21, 22) and stops against the stone at y 44.
        assertTrue(at(2, 43, 0).contains("kelp[age=22]"));
        // Liquid gold under the x -2 column removes its support, and within five ticks all three
        // cells are expected to be still water.
        run("setblock -2 40 0 spd:dark_eroded_liquid_gold_block", "tick step 5");
        for (int y = 41; y <= 43; y++) assertTrue(at(-2, y, 0).contains("water[level=0]"));
    }

    @Test
    void vesselProcessesShowsAndDrops() {
        vessel("spd:grudge_thorns 9");
        // Nine thorns at four per recipe give two operations, which fits a 200-tick progress bar.
        // After 400 ticks there are two condensate and one thorn left, and by tick 410 progress is
        // back at 0. fuelTime 1190 fits coal's 1600 burn ticks minus 410.
        run("tick step 410");
        assertTrue(at(0, 64, 0).contains("progress: 0, fuelTime: 1190"));
        String s = run("use 0 64 0", "screen");
        // Outside the abyssal grudge sea biome, opening the vessel grants no temple advancement.
        assertFalse(s.contains("temple"));
        for (String w : List.of("reaction_vessel_remains]", "Label \"Dark Erosion", "slot 0: 1 spd:grudge_thorns", "slot 2: 2 spd:grudge_condensate", "ProgressBar 0.0 in [0.0, 200.0]", "slot 17: empty", "InventorySlots 36"))
            assertTrue(s.contains(w), w);
        // Moving nine blocks away is expected to close the screen on the next tick.
        assertTrue(run("tp @p 9 64 0", "tick step 1", "screen").endsWith("No screen open"));
        run("break 0 64 0");
        List<String> drops = new ArrayList<>();
        for (var e : game.level.getAllEntities()) if (e instanceof ItemEntity i) drops.add(i.getItem().toString());
        // Breaking drops the vessel item first, then the contents in slot order.
        assertEquals(List.of("1 spd:dark_erosion_reaction_vessel", "1 spd:grudge_thorns", "2 spd:grudge_condensate"), drops);
    }

    @Test
    void vesselSiltFuelRoomSaveSides() {
        var v = vessel("spd:dark_gold_silt 20");
        // Over 1910 ticks with one coal, 20 silt drop to 12. That is eight operations, matching
        // 1600 burn ticks at 200 ticks each.
        String s = run("tick step 1910");
        assertEquals(12, v.getItem(0).getCount());
        int ores = 0;
        // ++ores > 0 counts each filled output slot and is always true afterwards, so every
        // non-empty slot from 2 to 17 must hold one ore from the listed outputs.
        for (int i = 2; i < 18; i++) if (!v.getItem(i).isEmpty() && ++ores > 0)
            assertTrue(DarkErosionReactionVesselBlockEntity.oreOutputs().contains(v.getItem(i).getItem()) && v.getItem(i).getCount() == 1);
        assertTrue(ores > 0 && s.contains("[spd:silt_gamble]"), s);
        // Fills every output slot with full thorn stacks. With condensate as input, the fresh coal
        // must stay unburnt and progress must stay at 0.
        for (int i = 2; i < 18; i++) v.setItem(i, new ItemStack(Spd.GRUDGE_THORNS_ITEM.get(), 64));
        v.setItem(0, new ItemStack(Spd.GRUDGE_CONDENSATE.get(), 2));
        v.setItem(1, new ItemStack(Items.COAL));
        run("tick step 5");
        assertTrue(v.getItem(1).is(Items.COAL) && v.getProgress() == 0);
        // Frees slot 3 and puts a full powder stack in slot 2. Over 250 ticks one operation
        // finishes with its powder in slot 3, and the next reaches 50 ticks of progress.
        v.setItem(2, new ItemStack(Spd.GRUDGE_FORGED_POWDER.get(), 64));
        v.setItem(3, ItemStack.EMPTY);
        run("tick step 250");
        assertEquals("1 64 1 spd:grudge_forged_powder 50", v.getItem(0).getCount() + " " + v.getItem(2).getCount() + " " + v.getItem(3) + " " + v.getProgress());
        // Saving, loading into a new block entity and saving again must give identical tags.
        // fuelTime 1350 is 1600 minus the 250 ticks since the second coal was lit.
        var tag = v.saveWithFullMetadata(null);
        var copy = new DarkErosionReactionVesselBlockEntity(v.getBlockPos(), v.getBlockState());
        copy.loadWithComponents(tag, null);
        assertEquals(tag.toString(), copy.saveWithFullMetadata(null).toString());
        assertTrue(tag.toString().contains("progress: 50, fuelTime: 1350"));
        // The client level gets no ticker, so only the server advances the vessel.
        assertNull(Spd.DARK_EROSION_REACTION_VESSEL.get().getTicker(Minecraft.getInstance().level, v.getBlockState(), v.getType()));
        // Once the area's biome is the abyssal grudge sea, using the vessel grants the sunken
        // temple advancement.
        assertTrue(run("fillbiome -5 0 -5 5 0 5 spd:abyssal_grudge_sea", "use 0 64 0").contains("[spd:sunken_temple]"));
    }
}
