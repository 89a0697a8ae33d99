// Stand-in for net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

/**
 * Registers only these blocks, and several that Minecraft gives their own classes, such as the
 * ores, grass block, kelp, vine and fire, are plain Block here without that behaviour.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().replaceable().noCollission().air()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollission().liquid()));
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().replaceable().noCollission().lightLevel(s -> 15).liquid()));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1.0F, 3600000.0F)));
    public static final Block STONE = rock("stone", 1.5F), GRASS_BLOCK = plain("grass_block", 0.6F), DIRT = plain("dirt", 0.5F), COARSE_DIRT = plain("coarse_dirt", 0.5F), CLAY = plain("clay", 0.6F), SANDSTONE = rock("sandstone", 0.8F),
            GOLD_ORE = rock("gold_ore", 3.0F), IRON_ORE = rock("iron_ore", 3.0F), LAPIS_ORE = rock("lapis_ore", 3.0F), DIAMOND_ORE = rock("diamond_ore", 3.0F), EMERALD_ORE = rock("emerald_ore", 3.0F),
            DEEPSLATE_DIAMOND_ORE = rock("deepslate_diamond_ore", 4.5F), TUBE_CORAL_BLOCK = rock("tube_coral_block", 1.5F), BLAST_FURNACE = rock("blast_furnace", 3.5F);
    public static final Block SHORT_GRASS = plant("short_grass"), DEAD_BUSH = plant("dead_bush");
    public static final Block VINE = register("vine", new Block(Properties.of().replaceable().noCollission().destroyTime(0.2F)));
    public static final Block FIRE = register("fire", new Block(Properties.of().replaceable().noCollission().lightLevel(s -> 15)));
    public static final Block KELP = register("kelp", new Block(Properties.of().noCollission()));
    public static final Block KELP_PLANT = register("kelp_plant", new Block(Properties.of().noCollission()));
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of().lightLevel(s -> 3).destroyTime(0.5F).requiresCorrectToolForDrops()));
    public static final Block SAND = register("sand", new FallingBlock(Properties.of().destroyTime(0.5F)));
    public static final Block GRAVEL = register("gravel", new FallingBlock(Properties.of().destroyTime(0.6F)));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of().destroyTime(2.0F)));
    public static final Block DEEPSLATE = register("deepslate", new RotatedPillarBlock(Properties.of().destroyTime(3.0F).requiresCorrectToolForDrops()));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().destroyTime(0.2F).noOcclusion()));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.of().destroyTime(2.5F)));
    public static final Block REDSTONE_ORE = register("redstone_ore", new RedStoneOreBlock(Properties.of().lightLevel(s -> s.getValue(RedStoneOreBlock.LIT) ? 9 : 0).destroyTime(3.0F).requiresCorrectToolForDrops()));
    public static final Block TUBE_CORAL = register("tube_coral", new BaseCoralPlantBlock(Properties.of().noCollission()));
    public static final Block TUBE_CORAL_FAN = register("tube_coral_fan", new BaseCoralFanBlock(Properties.of().noCollission()));
    public static final Block SEA_PICKLE = register("sea_pickle", new SeaPickleBlock(Properties.of().lightLevel(s -> SeaPickleBlock.isDead(s) ? 0 : 3 + 3 * s.getValue(SeaPickleBlock.PICKLES)).noOcclusion()));
    static {
        tag("logs", "oak_log");
        tag("leaves", "oak_leaves");
        tag("fire", "fire");
        tag("coral_blocks", "tube_coral_block");
        tag("mineable/pickaxe", "stone", "sandstone", "gold_ore", "iron_ore", "lapis_ore", "diamond_ore", "emerald_ore", "deepslate_diamond_ore", "tube_coral_block", "blast_furnace", "deepslate", "redstone_ore", "magma_block");
        tag("mineable/shovel", "grass_block", "dirt", "coarse_dirt", "clay", "sand", "gravel");
        tag("mineable/axe", "oak_log", "chest", "vine");
        tag("mineable/hoe", "oak_leaves");
    }
    private static Block plant(String id) { return register(id, new Block(Properties.of().replaceable().noCollission())); }
    private static Block plain(String id, float hardness) { return register(id, new Block(Properties.of().destroyTime(hardness))); }
    private static Block rock(String id, float hardness) { return register(id, new Block(Properties.of().destroyTime(hardness).requiresCorrectToolForDrops())); }
    private static Block register(String id, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); }
    private static void tag(String tag, String... ids) { for (String id : ids) BuiltInRegistries.BLOCK.tag(ResourceLocation.withDefaultNamespace(tag)).add(ResourceLocation.withDefaultNamespace(id)); }
}
