// Stand-in for net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().replaceable().noCollission().air()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollission().liquid()));
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().replaceable().noCollission().lightLevel(s -> 15).liquid()));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1.0F, 3600000.0F)));
    public static final Block STONE = plain("stone"), GRASS_BLOCK = plain("grass_block"), DIRT = plain("dirt"), COARSE_DIRT = plain("coarse_dirt"), CLAY = plain("clay"), SANDSTONE = plain("sandstone"),
            GOLD_ORE = plain("gold_ore"), IRON_ORE = plain("iron_ore"), LAPIS_ORE = plain("lapis_ore"), DIAMOND_ORE = plain("diamond_ore"), EMERALD_ORE = plain("emerald_ore"),
            DEEPSLATE_DIAMOND_ORE = plain("deepslate_diamond_ore"), TUBE_CORAL_BLOCK = plain("tube_coral_block"), BLAST_FURNACE = plain("blast_furnace");
    public static final Block SHORT_GRASS = plant("short_grass"), DEAD_BUSH = plant("dead_bush"), VINE = plant("vine");
    public static final Block FIRE = register("fire", new Block(Properties.of().replaceable().noCollission().lightLevel(s -> 15)));
    public static final Block KELP = register("kelp", new Block(Properties.of().noCollission()));
    public static final Block KELP_PLANT = register("kelp_plant", new Block(Properties.of().noCollission()));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of().lightLevel(s -> 3)));
    public static final Block SAND = register("sand", new FallingBlock(Properties.of()));
    public static final Block GRAVEL = register("gravel", new FallingBlock(Properties.of()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block DEEPSLATE = register("deepslate", new RotatedPillarBlock(Properties.of()));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().noOcclusion()));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.of()));
    public static final Block REDSTONE_ORE = register("redstone_ore", new RedStoneOreBlock(Properties.of().lightLevel(s -> s.getValue(RedStoneOreBlock.LIT) ? 9 : 0)));
    public static final Block TUBE_CORAL = register("tube_coral", new BaseCoralPlantBlock(Properties.of().noCollission()));
    public static final Block TUBE_CORAL_FAN = register("tube_coral_fan", new BaseCoralFanBlock(Properties.of().noCollission()));
    public static final Block SEA_PICKLE = register("sea_pickle", new SeaPickleBlock(Properties.of().lightLevel(s -> SeaPickleBlock.isDead(s) ? 0 : 3 + 3 * s.getValue(SeaPickleBlock.PICKLES)).noOcclusion()));
    static {
        tag("logs", "oak_log");
        tag("leaves", "oak_leaves");
        tag("fire", "fire");
        tag("coral_blocks", "tube_coral_block");
    }
    private static Block plant(String id) { return register(id, new Block(Properties.of().replaceable().noCollission())); }
    private static Block plain(String id) { return register(id, new Block(Properties.of())); }
    private static Block register(String id, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); }
    private static void tag(String tag, String id) { BuiltInRegistries.BLOCK.tag(ResourceLocation.withDefaultNamespace(tag)).add(ResourceLocation.withDefaultNamespace(id)); }
}
