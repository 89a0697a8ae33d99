// Stand-in for net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

public class Blocks {
    public static final Block AIR = null;
    public static final Block STONE = null;
    public static final Block GRASS_BLOCK = null;
    public static final Block DIRT = null;
    public static final Block COARSE_DIRT = null;
    public static final Block WATER = null;
    public static final Block SAND = null;
    public static final Block GRAVEL = null;
    public static final Block GOLD_ORE = null;
    public static final Block IRON_ORE = null;
    public static final Block OAK_LOG = null;
    public static final Block OAK_LEAVES = null;
    public static final Block LAPIS_ORE = null;
    public static final Block SANDSTONE = null;
    public static final Block SHORT_GRASS = null;
    public static final Block DEAD_BUSH = null;
    public static final Block FIRE = null;
    public static final Block CHEST = null;
    public static final Block DIAMOND_ORE = null;
    public static final Block REDSTONE_ORE = null;
    public static final Block CLAY = null;
    public static final Block VINE = null;
    public static final Block EMERALD_ORE = null;
    public static final Block KELP = null;
    public static final Block KELP_PLANT = null;
    public static final Block TUBE_CORAL_BLOCK = null;
    public static final Block TUBE_CORAL = null;
    public static final Block TUBE_CORAL_FAN = null;
    public static final Block MAGMA_BLOCK = null;
    public static final Block BLAST_FURNACE = null;
    public static final Block DEEPSLATE = null;
    public static final Block DEEPSLATE_DIAMOND_ORE = null;
    public Blocks() {  }
}
