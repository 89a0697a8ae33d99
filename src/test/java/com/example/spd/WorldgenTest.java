/*
 * Checks the generated terrain and features placed by command: the surface layers of the spd
 * biomes, the sea floor, the sunken temple, the grievewraith nest and the sea-floor features, and
 * where mold husks spawn naturally. find() runs "locate biome" and reads tokens 5 and 7 of the
 * split output as x and z. It then snaps each to the middle of its 64-block cell: >>6<<6 rounds
 * down to a multiple of 64 and +32 is added, so 100 becomes 96 and -10 becomes -32. The sea field
 * is set as each test instance is built, after the game exists.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.entity.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class WorldgenTest extends GameTest {
    final ServerLevel level = game.level;
    final BlockPos sea = find("abyssal_grudge_sea");

    Block block(int x, int y, int z) { return level.getBlockState(new BlockPos(x, y, z)).getBlock(); }
    /**
     * Walks down from y 62 to the first solid block. It has no lower bound.
     */
    int floor(int x, int z) { int y = 62; while (!level.getBlockState(new BlockPos(x, y, z)).isSolid()) y--; return y; }
    /**
     * Success is judged only by whether the last output line starts with "Placed".
     */
    boolean place(String id, int x, int y, int z) { game.run("place feature spd:" + id + " " + x + " " + y + " " + z); return out.getLast().startsWith("Placed"); }
    /**
     * Places the feature one block above the column's floor and returns the block there. A refusal
     * fails the test with the feature id as its message.
     */
    Block placed(String id, int x, int z) { int y = floor(x, z) + 1; assertTrue(place(id, x, y, z), id); return block(x, y, z); }
    BlockPos find(String biome) {
        game.run("locate biome spd:" + biome);
        String[] at = out.getLast().split("[\\[\\], ]+");
        return new BlockPos((Integer.parseInt(at[5]) >> 6 << 6) + 32, 64, (Integer.parseInt(at[7]) >> 6 << 6) + 32);
    }

    @Test
    void biomesSurfaceRulesAndDecoration() {
        assertEquals(Blocks.GRASS_BLOCK, block(0, 63, 0));
        BlockPos g = find("grudge_grove");
        int x = g.getX(), z = g.getZ(), f = floor(sea.getX(), sea.getZ()), silt = 0;
        // The grove column must show these layers top to bottom: hateful grass, grudge soil,
        // eroded rock at y 30, abyssal deepslate at y -20 and bedrock at y -64.
        assertEquals(List.of(Spd.HATEFUL_GRASS_BLOCK.get(), Spd.GRUDGE_SOIL.get(), Spd.GRUDGE_ERODED_ROCK.get(), Spd.GRUDGE_ABYSSAL_DEEPSLATE.get(), Blocks.BEDROCK),
                List.of(block(x, 63, z), block(x, 61, z), block(x, 30, z), block(x, -20, z), block(x, -64, z)));
        assertEquals(Blocks.WATER, block(sea.getX(), 63, sea.getZ()));
        assertTrue(f >= 34 && f <= 40 && List.of(Spd.BLIGHTGRIT.get(), Spd.DARK_GOLD_SILT.get()).contains(block(sea.getX(), f, sea.getZ())));
        // The box spans 49×9×49 blocks from y 32 to 40, around the sea floor.
        for (BlockPos p : BlockPos.betweenClosed(sea.offset(-24, -32, -24), sea.offset(24, -24, 24))) if (level.getBlockState(p).is(Spd.DARK_GOLD_SILT.get())) silt++;
        assertTrue(silt > 0);
    }

    @Test
    void templeOnTheSeaFloorRefusedOnLand() {
        int x = sea.getX(), z = sea.getZ(), f = floor(x, z);
        assertTrue(place("sunken_grievetemple", x, 55, z));
        // The temple puts its reaction vessel three blocks above the sea floor and leaves air
        // diagonally above it.
        assertEquals(Spd.DARK_EROSION_REACTION_VESSEL.get(), block(x, f + 3, z));
        assertEquals(Blocks.AIR, block(x + 1, f + 4, z + 1));
        // On land it is refused, and the grass at the origin is left as it was.
        assertFalse(place("sunken_grievetemple", 0, 64, 0));
        assertEquals(Blocks.GRASS_BLOCK, block(0, 63, 0));
    }

    @Test
    void nestWithLootAndWraithsRefusedOnWaterAndLeaves() {
        assertTrue(place("grievewraith_nest", 0, 64, 0));
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(new BlockPos(0, 65, 0));
        // The chest sits one block above the placement point and carries the nest loot table.
        assertEquals("spd:chests/grievewraith_nest", chest.getLootTable().location().toString());
        int wraiths = level.getEntitiesOfClass(GrievewraithEntity.class, new AABB(-5, 60, -5, 5, 70, 5)).size();
        assertTrue(wraiths >= 2 && wraiths <= 4 && !chest.isEmpty());
        // The nest is refused both at y 50 in the sea column and on oak leaves.
        assertFalse(place("grievewraith_nest", sea.getX(), 50, sea.getZ()));
        level.setBlock(new BlockPos(20, 64, 20), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        assertFalse(place("grievewraith_nest", 20, 65, 20));
    }

    @Test
    void seaFloorFeaturesRefusedWithoutWaterOrFloor() {
        int x = sea.getX() + 7, z = sea.getZ() + 7, f = floor(x, z);
        level.setBlock(new BlockPos(x, f, z), Spd.BLIGHTGRIT.get().defaultBlockState(), 3);
        // The silt layer turns the blightgrit floor below the placement point into dark gold silt.
        assertTrue(place("dark_gold_silt_layer", x, f + 1, z));
        assertEquals(Spd.DARK_GOLD_SILT.get(), block(x, f, z));
        assertEquals(Spd.DARK_ERODED_LIQUID_GOLD_BLOCK.get(), placed("quicksilver_vent", x - 10, z));
        // Either kelp block is accepted, since the top block may be kelp or the kelp plant.
        assertTrue(List.of(Spd.GRIEVETANGLE_KELP.get(), Spd.GRIEVETANGLE_KELP_PLANT.get()).contains(placed("grievetangle_kelp", x + 12, z)));
        assertEquals(Spd.HATEVEIN_SEA_PICKLE.get(), placed("hatevein_sea_pickle", x + 14, z));
        // A vent placed mid-water at y 55 is refused, and each water feature is refused on land at
        // the origin.
        assertFalse(place("quicksilver_vent", x, 55, z));
        for (String id : List.of("dark_gold_silt_layer", "grievetangle_kelp", "hatevein_sea_pickle")) assertFalse(place(id, 0, 64, 0), id);
    }

    @Test
    void moldHusksSpawnOnlyInTheDesertAtNight() {
        // Only the desert biome is set, over x 30 to 100, so any husk that spawns must fall in
        // that strip.
        game.run("fillbiome 30 0 -40 100 0 40 minecraft:desert");
        game.run("time set night");
        game.run("tp @p 65 64 0");
        List<Double> spawnedAt = new ArrayList<>();
        for (int t = 0; t < 100; t++) {
            game.tick();
            // A tickCount of 0 marks a husk that spawned this tick, so each is recorded once at
            // its spawn x.
            for (MoldHuskEntity h : level.getEntitiesOfClass(MoldHuskEntity.class, new AABB(-200, -64, -200, 200, 320, 200))) if (h.tickCount == 0) spawnedAt.add(h.getX());
        }
        assertTrue(!spawnedAt.isEmpty() && spawnedAt.stream().allMatch(x -> x > 30 && x < 101), spawnedAt.toString());
    }
}
