/*
 * Registers every block, item, tool, mob effect, entity type, world-gen feature, block entity type
 * and creative tab of the mod through static deferred registers, then connects those registers and
 * a set of event listeners in the constructor. The fields only create holders when the class
 * loads. The real objects are built later, when the platform fires registration for each registry,
 * so no holder may be dereferenced with get() before then. After registration, common setup adds a
 * TerraBlender overworld region and surface rules. Two mod-bus listeners give the custom mobs
 * their attributes and spawn placements. A game-bus damage listener spreads Hatred from attackers
 * carrying Grudge, and adds grudge to players who hit infected mobs.
 */
package com.example.spd;

import com.example.spd.block.BlightGritBlock;
import com.example.spd.block.DarkErodedLiquidGoldBlock;
import com.example.spd.block.DarkErodedSeaCrystalBlock;
import com.example.spd.block.DarkErosionReactionVesselBlock;
import com.example.spd.block.DarkGoldSiltBlock;
import com.example.spd.block.GrievetangleKelpBlock;
import com.example.spd.block.GrievetangleKelpPlantBlock;
import com.example.spd.block.GrudgeAbyssalRockBlock;
import com.example.spd.block.GrudgeEntanglingVineBlock;
import com.example.spd.block.GrudgeFineGrassBlock;
import com.example.spd.block.GrudgeFleshJawBlock;
import com.example.spd.block.GrudgeQuicksandBlock;
import com.example.spd.block.GrudgeShortGrassBlock;
import com.example.spd.block.GrudgeShrineBricksBlock;
import com.example.spd.block.GrudgeStigmaBlock;
import com.example.spd.block.GrudgeThornsBlock;
import com.example.spd.block.HatefulGrassBlock;
import com.example.spd.block.HateveinSeaPickleBlock;
import com.example.spd.block.entity.DarkErosionReactionVesselBlockEntity;
import com.example.spd.effect.BleedEffect;
import com.example.spd.effect.DrowningGrudgeEffect;
import com.example.spd.effect.GrudgeEffect;
import com.example.spd.effect.GrudgeGazeEffect;
import com.example.spd.effect.GrudgeInjectionEffect;
import com.example.spd.effect.HatredEffect;
import com.example.spd.effect.HysteriaEffect;
import com.example.spd.effect.MindErosionEffect;
import com.example.spd.effect.PurifiedEffect;
import com.example.spd.effect.ThirstEffect;
import com.example.spd.entity.AbyssalDrownedEntity;
import com.example.spd.entity.AbyssalErodedSilverfishEntity;
import com.example.spd.entity.AwakenedGrievewraithEntity;
import com.example.spd.entity.CrimsonRipperEntity;
import com.example.spd.entity.CrimsonSpitEntity;
import com.example.spd.entity.GrievewraithEntity;
import com.example.spd.entity.GrudgeFleshChunkEntity;
import com.example.spd.entity.GrudgeGuardianEntity;
import com.example.spd.entity.GrudgeRemainsCrawlerEntity;
import com.example.spd.entity.GrudgeSense;
import com.example.spd.entity.MoldHuskEntity;
import com.example.spd.entity.MoldZombieEntity;
import com.example.spd.item.GrudgeBoneHandleItem;
import com.example.spd.item.GrudgeToolTier;
import com.example.spd.item.PurifyingWaterItem;
import com.example.spd.sound.SpdSounds;
import com.example.spd.worldgen.DarkGoldSiltLayerFeature;
import com.example.spd.worldgen.GrievetangleKelpFeature;
import com.example.spd.worldgen.GrievewraithNestFeature;
import com.example.spd.worldgen.HateveinSeaPickleFeature;
import com.example.spd.worldgen.QuicksilverVentFeature;
import com.example.spd.worldgen.SpdOverworldRegion;
import com.example.spd.worldgen.SpdSurfaceRules;
import com.example.spd.worldgen.SunkenGrievetempleFeature;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.BaseCoralFanBlock;
import net.minecraft.world.level.block.BaseCoralPlantBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/**
 * The loader finds this class by the annotation and builds it once, passing in the mod event bus.
 * The id must match the mod id declared in the mod's metadata, or the class is not picked up as
 * this mod's entry point.
 */
@Mod(Spd.MOD_ID)
public final class Spd {

    /**
     * Serves as the namespace for every registry name below, so "hateful_dirt" becomes
     * "spd:hateful_dirt". The same string also keys the surface rules added in commonSetup.
     */
    public static final String MOD_ID = "spd";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each deferred register only collects name-to-supplier pairs until register(modEventBus) in
     * the constructor subscribes it. Registering the same name twice in one register throws. The
     * same name in different registers is allowed: "dark_erosion_reaction_vessel" names a block,
     * its item and its block entity type.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);
    /**
     * The item helpers used below create a fresh default Item.Properties for each entry unless one
     * is passed in explicitly, as PURIFYING_WATER does.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MOD_ID);
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
    /**
     * Holds a single type, which needs the reaction vessel block to exist when its supplier runs.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MOD_ID);
    public static final DeferredRegister<net.minecraft.world.level.levelgen.feature.Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, MOD_ID);

    /**
     * A DropExperienceBlock drops a random amount of experience in the inclusive range 3 to 7 when
     * mined, with no experience under silk touch. Every other property, such as hardness, sound
     * and tool requirement, is copied from the vanilla emerald ore by ofFullCopy. The items the
     * block drops come from loot table data, not from this code.
     */
    public static final DeferredBlock<DropExperienceBlock> HATEFUL_EMERALD_ORE = BLOCKS.register(
            "hateful_emerald_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.EMERALD_ORE)));
    /**
     * Builds a plain BlockItem with default properties under the same path as the block. The item
     * holds the block holder and resolves it only when the item itself is constructed, after
     * blocks exist.
     */
    public static final DeferredItem<BlockItem> HATEFUL_EMERALD_ORE_ITEM =
            ITEMS.registerSimpleBlockItem("hateful_emerald_ore", HATEFUL_EMERALD_ORE);
    /**
     * RedStoneOreBlock brings the vanilla behaviour of lighting up when touched or stepped on. The
     * light level of the lit state comes along with the copied redstone ore properties, so none is
     * set here.
     */
    public static final DeferredBlock<RedStoneOreBlock> HATEFUL_REDSTONE_ORE = BLOCKS.register(
            "hateful_redstone_ore",
            () -> new RedStoneOreBlock(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.REDSTONE_ORE)));
    public static final DeferredItem<BlockItem> HATEFUL_REDSTONE_ORE_ITEM =
            ITEMS.registerSimpleBlockItem("hateful_redstone_ore", HATEFUL_REDSTONE_ORE);
    public static final DeferredBlock<DropExperienceBlock> HATEFUL_DIAMOND_ORE = BLOCKS.register(
            "hateful_diamond_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.DIAMOND_ORE)));
    public static final DeferredItem<BlockItem> HATEFUL_DIAMOND_ORE_ITEM =
            ITEMS.registerSimpleBlockItem("hateful_diamond_ore", HATEFUL_DIAMOND_ORE);
    /**
     * A plain Block grants no experience on breaking, unlike the DropExperienceBlock ores around
     * it. Only the copied iron ore properties set how it mines.
     */
    public static final DeferredBlock<Block> HATEFUL_IRON_ORE =
            BLOCKS.register("hateful_iron_ore", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)));
    public static final DeferredItem<BlockItem> HATEFUL_IRON_ORE_ITEM = ITEMS.registerSimpleBlockItem("hateful_iron_ore", HATEFUL_IRON_ORE);
    /**
     * Lapis uses a lower inclusive range, 2 to 5 experience, where the emerald and diamond
     * variants use 3 to 7.
     */
    public static final DeferredBlock<DropExperienceBlock> HATEFUL_LAPIS_ORE = BLOCKS.register(
            "hateful_lapis_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(2, 5),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.LAPIS_ORE)));
    public static final DeferredItem<BlockItem> HATEFUL_LAPIS_ORE_ITEM =
            ITEMS.registerSimpleBlockItem("hateful_lapis_ore", HATEFUL_LAPIS_ORE);
    public static final DeferredBlock<Block> HATEFUL_GOLD_ORE =
            BLOCKS.register("hateful_gold_ore", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_ORE)));
    public static final DeferredItem<BlockItem> HATEFUL_GOLD_ORE_ITEM = ITEMS.registerSimpleBlockItem("hateful_gold_ore", HATEFUL_GOLD_ORE);
    /**
     * Copies stone properties, so it mines and sounds like stone but adds no behaviour of its own.
     */
    public static final DeferredBlock<Block> LINGERING_REGRET =
            BLOCKS.register("lingering_regret", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final DeferredItem<BlockItem> LINGERING_REGRET_ITEM =
            ITEMS.registerSimpleBlockItem("lingering_regret", LINGERING_REGRET);
    public static final DeferredBlock<Block> HATEFUL_DIRT =
            BLOCKS.register("hateful_dirt", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)));
    public static final DeferredItem<BlockItem> HATEFUL_DIRT_ITEM = ITEMS.registerSimpleBlockItem("hateful_dirt", HATEFUL_DIRT);
    /**
     * The custom class supplies the grass behaviour, while the copied grass block properties
     * supply hardness, sound and map colour.
     */
    public static final DeferredBlock<HatefulGrassBlock> HATEFUL_GRASS_BLOCK = BLOCKS.register(
            "hateful_grass_block",
            () -> new HatefulGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK)));
    public static final DeferredItem<BlockItem> HATEFUL_GRASS_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("hateful_grass_block", HATEFUL_GRASS_BLOCK);
    /**
     * A plain item with no block behind it. Default properties let it stack to 64.
     */
    public static final DeferredItem<Item> LINGERING_TRACE =
            ITEMS.registerSimpleItem("lingering_trace", new Item.Properties());
    /**
     * Built from stone properties but with its own block class, which supplies any behaviour
     * beyond what stone does.
     */
    public static final DeferredBlock<GrudgeFleshJawBlock> GRUDGE_FLESH_JAW = BLOCKS.register(
            "grudge_flesh_jaw",
            () -> new GrudgeFleshJawBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final DeferredItem<BlockItem> GRUDGE_FLESH_JAW_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_flesh_jaw", GRUDGE_FLESH_JAW);
    /**
     * RotatedPillarBlock adds an axis property, so the log lines up along the axis of the face it
     * is placed against, like the oak log it copies.
     */
    public static final DeferredBlock<RotatedPillarBlock> GRUDGE_MARROW_LOG = BLOCKS.register(
            "grudge_marrow_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)));
    public static final DeferredItem<BlockItem> GRUDGE_MARROW_LOG_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_marrow_log", GRUDGE_MARROW_LOG);
    /**
     * Vanilla leaves track their distance to the nearest block in the logs tag and decay when too
     * far away. Whether GRUDGE_MARROW_LOG keeps these leaves alive therefore depends on tag data,
     * not on this registration.
     */
    public static final DeferredBlock<LeavesBlock> GRUDGE_LEAVES = BLOCKS.register(
            "grudge_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)));
    public static final DeferredItem<BlockItem> GRUDGE_LEAVES_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_leaves", GRUDGE_LEAVES);
    /**
     * Copies sand properties. Any sinking or trapping behaviour has to come from
     * GrudgeQuicksandBlock itself.
     */
    public static final DeferredBlock<GrudgeQuicksandBlock> GRUDGE_QUICKSAND = BLOCKS.register(
            "grudge_quicksand",
            () -> new GrudgeQuicksandBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)));
    public static final DeferredItem<BlockItem> GRUDGE_QUICKSAND_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_quicksand", GRUDGE_QUICKSAND);
    public static final DeferredBlock<Block> CYST =
            BLOCKS.register("cyst", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final DeferredItem<BlockItem> CYST_ITEM = ITEMS.registerSimpleBlockItem("cyst", CYST);
    public static final DeferredBlock<Block> GRUDGE_ERODED_ROCK =
            BLOCKS.register("grudge_eroded_rock", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final DeferredItem<BlockItem> GRUDGE_ERODED_ROCK_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_eroded_rock", GRUDGE_ERODED_ROCK);
    public static final DeferredBlock<Block> GRUDGE_ABYSSAL_DEEPSLATE = BLOCKS.register(
            "grudge_abyssal_deepslate",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE)));
    public static final DeferredItem<BlockItem> GRUDGE_ABYSSAL_DEEPSLATE_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_abyssal_deepslate", GRUDGE_ABYSSAL_DEEPSLATE);
    public static final DeferredBlock<Block> GRUDGE_SOIL =
            BLOCKS.register("grudge_soil", () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)));
    public static final DeferredItem<BlockItem> GRUDGE_SOIL_ITEM = ITEMS.registerSimpleBlockItem("grudge_soil", GRUDGE_SOIL);
    /**
     * Copies deepslate, so it keeps deepslate's higher hardness compared with the stone-based
     * blocks above.
     */
    public static final DeferredBlock<GrudgeStigmaBlock> GRUDGE_STIGMA = BLOCKS.register(
            "grudge_stigma",
            () -> new GrudgeStigmaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE)));
    public static final DeferredItem<BlockItem> GRUDGE_STIGMA_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_stigma", GRUDGE_STIGMA);
    /**
     * Copies the deepslate diamond ore, so it is harder to mine than the stone-level ores above,
     * and drops 3 to 7 experience like the emerald and diamond variants.
     */
    public static final DeferredBlock<DropExperienceBlock> SCARLET_GRUDGE_ORE = BLOCKS.register(
            "scarlet_grudge_ore",
            () -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE)));
    public static final DeferredItem<BlockItem> SCARLET_GRUDGE_ORE_ITEM =
            ITEMS.registerSimpleBlockItem("scarlet_grudge_ore", SCARLET_GRUDGE_ORE);
    /**
     * These material items are all plain items with default properties. Registration gives them no
     * behaviour, so any crafting or smelting role comes from data.
     */
    public static final DeferredItem<Item> DARK_ERODED_LIQUID_GOLD_RAW =
            ITEMS.registerSimpleItem("dark_eroded_liquid_gold_raw", new Item.Properties());
    public static final DeferredItem<Item> DARK_ERODED_LIQUID_GOLD =
            ITEMS.registerSimpleItem("dark_eroded_liquid_gold", new Item.Properties());
    public static final DeferredItem<Item> GRUDGE_CONDENSATE =
            ITEMS.registerSimpleItem("grudge_condensate", new Item.Properties());
    public static final DeferredItem<Item> GRUDGE_FORGED_POWDER =
            ITEMS.registerSimpleItem("grudge_forged_powder", new Item.Properties());
    public static final DeferredItem<Item> GRUDGE_FORGED_INGOT =
            ITEMS.registerSimpleItem("grudge_forged_ingot", new Item.Properties());
    public static final DeferredItem<Item> GRUDGE_FLEECE =
            ITEMS.registerSimpleItem("grudge_fleece", new Item.Properties());
    public static final DeferredItem<Item> GRUDGE_BONE_SHARD =
            ITEMS.registerSimpleItem("grudge_bone_shard", new Item.Properties());
    public static final DeferredItem<Item> SCYTHE_BLADE_REMAINS =
            ITEMS.registerSimpleItem("scythe_blade_remains", new Item.Properties());
    public static final DeferredItem<Item> SHRIVELLED_WING_MEMBRANE =
            ITEMS.registerSimpleItem("shrivelled_wing_membrane", new Item.Properties());
    public static final DeferredItem<Item> HATEFIRE_CORE =
            ITEMS.registerSimpleItem("hatefire_core", new Item.Properties());
    /**
     * createAttributes adds its damage value to the tier's own bonus, applied on top of the
     * player's base attack damage of 1. The speed value is added to the base attack speed of 4.
     * Here -3.1 gives 0.9 swings per second. The properties passed in by registerItem receive
     * these attribute modifiers before the AxeItem is built.
     */
    public static final DeferredItem<AxeItem> GRUDGE_FORGED_AXE = ITEMS.registerItem(
            "grudge_forged_axe",
            properties -> new AxeItem(
                    GrudgeToolTier.INSTANCE,
                    properties.attributes(
                            AxeItem.createAttributes(GrudgeToolTier.INSTANCE, 6.0F, -3.1F))));
    /**
     * The negative damage of -2.0 offsets the tier bonus, which keeps the hoe weak as a weapon. A
     * speed value of -1.0 leaves 4 - 1 = 3 swings per second, the fastest tool in this set.
     */
    public static final DeferredItem<HoeItem> GRUDGE_FORGED_HOE = ITEMS.registerItem(
            "grudge_forged_hoe",
            properties -> new HoeItem(
                    GrudgeToolTier.INSTANCE,
                    properties.attributes(
                            HoeItem.createAttributes(GrudgeToolTier.INSTANCE, -2.0F, -1.0F))));
    /**
     * A damage value of 1.0 plus the tier bonus. Speed -2.8 gives 4 - 2.8 = 1.2 swings per second.
     */
    public static final DeferredItem<PickaxeItem> GRUDGE_FORGED_PICKAXE = ITEMS.registerItem(
            "grudge_forged_pickaxe",
            properties -> new PickaxeItem(
                    GrudgeToolTier.INSTANCE,
                    properties.attributes(
                            PickaxeItem.createAttributes(GrudgeToolTier.INSTANCE, 1.0F, -2.8F))));
    /**
     * A damage value of 1.5 plus the tier bonus. Speed -3.0 gives exactly 1.0 swing per second.
     */
    public static final DeferredItem<ShovelItem> GRUDGE_FORGED_SHOVEL = ITEMS.registerItem(
            "grudge_forged_shovel",
            properties -> new ShovelItem(
                    GrudgeToolTier.INSTANCE,
                    properties.attributes(
                            ShovelItem.createAttributes(GrudgeToolTier.INSTANCE, 1.5F, -3.0F))));
    /**
     * The sword overload takes an int damage value. It receives 3 plus the tier bonus, and -2.4
     * gives 4 - 2.4 = 1.6 swings per second.
     */
    public static final DeferredItem<SwordItem> GRUDGE_FORGED_SWORD = ITEMS.registerItem(
            "grudge_forged_sword",
            properties -> new SwordItem(
                    GrudgeToolTier.INSTANCE,
                    properties.attributes(SwordItem.createAttributes(GrudgeToolTier.INSTANCE, 3, -2.4F))));
    /**
     * The constructor reference is called with the fresh default Item.Properties that registerItem
     * creates.
     */
    public static final DeferredItem<GrudgeBoneHandleItem> GRUDGE_BONE_HANDLE =
            ITEMS.registerItem("grudge_bone_handle", GrudgeBoneHandleItem::new);

    /**
     * Each effect holder is itself a Holder<MobEffect>. That is why onLivingIncomingDamage can
     * pass GRUDGE to hasEffect and HATRED to MobEffectInstance directly, without calling get().
     */
    public static final DeferredHolder<MobEffect, HysteriaEffect> HYSTERIA =
            MOB_EFFECTS.register("hysteria", HysteriaEffect::new);
    public static final DeferredHolder<MobEffect, GrudgeEffect> GRUDGE =
            MOB_EFFECTS.register("grudge", GrudgeEffect::new);
    public static final DeferredHolder<MobEffect, HatredEffect> HATRED =
            MOB_EFFECTS.register("hatred", HatredEffect::new);
    public static final DeferredHolder<MobEffect, ThirstEffect> THIRST =
            MOB_EFFECTS.register("thirst", ThirstEffect::new);
    public static final DeferredHolder<MobEffect, DrowningGrudgeEffect> DROWNING_GRUDGE =
            MOB_EFFECTS.register("drowning_grudge", DrowningGrudgeEffect::new);
    public static final DeferredHolder<MobEffect, PurifiedEffect> PURIFIED =
            MOB_EFFECTS.register("purified", PurifiedEffect::new);
    public static final DeferredHolder<MobEffect, GrudgeInjectionEffect> GRUDGE_INJECTION =
            MOB_EFFECTS.register("grudge_injection", GrudgeInjectionEffect::new);
    public static final DeferredHolder<MobEffect, GrudgeGazeEffect> GRUDGE_GAZE =
            MOB_EFFECTS.register("grudge_gaze", GrudgeGazeEffect::new);
    public static final DeferredHolder<MobEffect, MindErosionEffect> MIND_EROSION =
            MOB_EFFECTS.register("mind_erosion", MindErosionEffect::new);
    public static final DeferredHolder<MobEffect, BleedEffect> BLEED =
            MOB_EFFECTS.register("bleed", BleedEffect::new);
    /**
     * The explicit properties with stacksTo(1) replace the default that registerItem would create,
     * so each purifying water occupies its own slot.
     */
    public static final DeferredItem<PurifyingWaterItem> PURIFYING_WATER =
            ITEMS.registerItem("purifying_water", PurifyingWaterItem::new, new Item.Properties().stacksTo(1));
    /**
     * The box is 0.6 wide and 1.95 tall. With no eyeHeight set, the eye sits at the default 0.85
     * of the height, which is 1.6575. Clients within 8 chunks (128 blocks) track the entity.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MoldZombieEntity>> MOLD_ZOMBIE =
            ENTITY_TYPES.register(
                    "mold_zombie",
                    () -> EntityType.Builder.of(MoldZombieEntity::new, MobCategory.MONSTER)
                            .sized(0.6F, 1.95F)
                            .clientTrackingRange(8)
                            .build("mold_zombie"));
    /**
     * DeferredSpawnEggItem takes the entity holder rather than a resolved type, so the item can be
     * built even though the entity type is only looked up when the egg is used. The two hex values
     * are the egg's base and spot tint.
     */
    public static final DeferredItem<DeferredSpawnEggItem> MOLD_ZOMBIE_SPAWN_EGG =
            ITEMS.register(
                    "mold_zombie_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            MOLD_ZOMBIE,
                            0x3C4438,
                            0x8F7354,
                            new Item.Properties()));
    /**
     * Same box as the mold zombie, but with an explicit eye height of 1.74 in place of the default
     * 1.6575.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MoldHuskEntity>> MOLD_HUSK =
            ENTITY_TYPES.register(
                    "mold_husk",
                    () -> EntityType.Builder.of(MoldHuskEntity::new, MobCategory.MONSTER)
                            .sized(0.6F, 1.95F)
                            .eyeHeight(1.74F)
                            .clientTrackingRange(8)
                            .build("mold_husk"));
    public static final DeferredItem<DeferredSpawnEggItem> MOLD_HUSK_SPAWN_EGG =
            ITEMS.register(
                    "mold_husk_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            MOLD_HUSK,
                            0x3A271E,
                            0x5EC9C7,
                            new Item.Properties()));
    /**
     * A wider and taller box than a player, 1.0 by 2.2, with the eye set at 1.9.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AbyssalDrownedEntity>> ABYSSAL_DROWNED =
            ENTITY_TYPES.register(
                    "abyssal_drowned",
                    () -> EntityType.Builder.of(AbyssalDrownedEntity::new, MobCategory.MONSTER)
                            .sized(1.0F, 2.2F)
                            .eyeHeight(1.9F)
                            .clientTrackingRange(8)
                            .build("abyssal_drowned"));
    public static final DeferredItem<DeferredSpawnEggItem> ABYSSAL_DROWNED_SPAWN_EGG =
            ITEMS.register(
                    "abyssal_drowned_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ABYSSAL_DROWNED,
                            0x263C48,
                            0x6D8F92,
                            new Item.Properties()));
    /**
     * Uses the same dimensions and tracking range as ABYSSAL_DROWNED. Only the entity class and
     * its spawn rules distinguish the two.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrudgeGuardianEntity>> GRUDGE_GUARDIAN =
            ENTITY_TYPES.register(
                    "grudge_guardian",
                    () -> EntityType.Builder.of(GrudgeGuardianEntity::new, MobCategory.MONSTER)
                            .sized(1.0F, 2.2F)
                            .eyeHeight(1.9F)
                            .clientTrackingRange(8)
                            .build("grudge_guardian"));
    public static final DeferredItem<DeferredSpawnEggItem> GRUDGE_GUARDIAN_SPAWN_EGG =
            ITEMS.register(
                    "grudge_guardian_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            GRUDGE_GUARDIAN,
                            0x59402C,
                            0xA8613F,
                            new Item.Properties()));
    /**
     * A very small hitbox of 0.4 by 0.3. updateInterval(3) sends position updates to tracking
     * clients every 3 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AbyssalErodedSilverfishEntity>>
            ABYSSAL_ERODED_SILVERFISH = ENTITY_TYPES.register(
                    "abyssal_eroded_silverfish",
                    () -> EntityType.Builder
                            .of(AbyssalErodedSilverfishEntity::new, MobCategory.MONSTER)
                            .sized(0.4F, 0.3F)
                            .clientTrackingRange(8)
                            .updateInterval(3)
                            .build("abyssal_eroded_silverfish"));
    public static final DeferredItem<DeferredSpawnEggItem> ABYSSAL_ERODED_SILVERFISH_SPAWN_EGG =
            ITEMS.register(
                    "abyssal_eroded_silverfish_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ABYSSAL_ERODED_SILVERFISH,
                            0x241D32,
                            0x6E385E,
                            new Item.Properties()));
    /**
     * A wide, low box of 1.5 by 0.8, suited to a crawling body that is wider than it is tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrudgeRemainsCrawlerEntity>>
            GRUDGE_REMAINS_CRAWLER = ENTITY_TYPES.register(
                    "grudge_remains_crawler",
                    () -> EntityType.Builder
                            .of(GrudgeRemainsCrawlerEntity::new, MobCategory.MONSTER)
                            .sized(1.5F, 0.8F)
                            .clientTrackingRange(8)
                            .updateInterval(3)
                            .build("grudge_remains_crawler"));
    public static final DeferredItem<DeferredSpawnEggItem> GRUDGE_REMAINS_CRAWLER_SPAWN_EGG =
            ITEMS.register(
                    "grudge_remains_crawler_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            GRUDGE_REMAINS_CRAWLER,
                            0x6B0F1A,
                            0xC24A2E,
                            new Item.Properties()));
    /**
     * Placed in MobCategory.MISC, so it does not count toward monster spawn caps. It is tracked
     * over a shorter range of 6 chunks and synced every 4 ticks.
     */
    public static final DeferredHolder<EntityType<?>,
            EntityType<GrudgeFleshChunkEntity>> GRUDGE_FLESH_CHUNK =
                    ENTITY_TYPES.register(
                            "grudge_flesh_chunk",
                            () -> EntityType.Builder
                                    .of(GrudgeFleshChunkEntity::new, MobCategory.MISC)
                                    .sized(0.35F, 0.35F)
                                    .clientTrackingRange(6)
                                    .updateInterval(4)
                                    .build("grudge_flesh_chunk"));

    /**
     * A tall, thin box, 0.6 by 2.7, with its eye at 2.4. Its tracking range is 10 chunks, so
     * clients see it from 160 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrievewraithEntity>> GRIEVEWRAITH =
            ENTITY_TYPES.register(
                    "grievewraith",
                    () -> EntityType.Builder.of(GrievewraithEntity::new, MobCategory.MONSTER)
                            .sized(0.6F, 2.7F)
                            .eyeHeight(2.4F)
                            .clientTrackingRange(10)
                            .build("grievewraith"));
    public static final DeferredItem<DeferredSpawnEggItem> GRIEVEWRAITH_SPAWN_EGG =
            ITEMS.register(
                    "grievewraith_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            GRIEVEWRAITH,
                            0x3A0A0C,
                            0x8E1F17,
                            new Item.Properties()));
    
    /**
     * Every dimension is 1.5 times the plain grievewraith: 0.6 to 0.9 wide, 2.7 to 4.05 tall, and
     * eye 2.4 to 3.6.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AwakenedGrievewraithEntity>> AWAKENED_GRIEVEWRAITH =
            ENTITY_TYPES.register(
                    "awakened_grievewraith",
                    () -> EntityType.Builder.of(AwakenedGrievewraithEntity::new, MobCategory.MONSTER)
                            .sized(0.9F, 4.05F)
                            .eyeHeight(3.6F)
                            .clientTrackingRange(10)
                            .build("awakened_grievewraith"));
    public static final DeferredItem<DeferredSpawnEggItem> AWAKENED_GRIEVEWRAITH_SPAWN_EGG =
            ITEMS.register(
                    "awakened_grievewraith_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            AWAKENED_GRIEVEWRAITH,
                            0x1A0507,
                            0xC0281F,
                            new Item.Properties()));

    /**
     * The tallest box here, 1.1 by 4.2, with its eye at 3.4, below the top of the head.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrimsonRipperEntity>> CRIMSON_RIPPER =
            ENTITY_TYPES.register(
                    "crimson_ripper",
                    () -> EntityType.Builder.of(CrimsonRipperEntity::new, MobCategory.MONSTER)
                            .sized(1.1F, 4.2F)
                            .eyeHeight(3.4F)
                            .clientTrackingRange(10)
                            .build("crimson_ripper"));
    public static final DeferredItem<DeferredSpawnEggItem> CRIMSON_RIPPER_SPAWN_EGG =
            ITEMS.register(
                    "crimson_ripper_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            CRIMSON_RIPPER,
                            0x3A0A0C,
                            0xC24A2E,
                            new Item.Properties()));
    /**
     * The explicit type argument pins the builder to CrimsonSpitEntity, so build returns the
     * EntityType<CrimsonSpitEntity> the holder declares. As a MISC entity it is tracked within
     * only 4 chunks and synced every 10 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrimsonSpitEntity>> CRIMSON_SPIT =
            ENTITY_TYPES.register(
                    "crimson_spit",
                    () -> EntityType.Builder.<CrimsonSpitEntity>of(CrimsonSpitEntity::new, MobCategory.MISC)
                            .sized(0.25F, 0.25F)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build("crimson_spit"));

    /**
     * Copies vine properties, including no collision and the vine's sound.
     */
    public static final DeferredBlock<GrudgeEntanglingVineBlock> GRUDGE_ENTANGLING_VINE = BLOCKS.register(
            "grudge_entangling_vine",
            () -> new GrudgeEntanglingVineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.VINE)));
    public static final DeferredItem<BlockItem> GRUDGE_ENTANGLING_VINE_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_entangling_vine", GRUDGE_ENTANGLING_VINE);
    /**
     * Both grass variants copy short grass, so they have no collision, break instantly and can be
     * replaced by placing another block into their space.
     */
    public static final DeferredBlock<GrudgeFineGrassBlock> GRUDGE_FINE_GRASS = BLOCKS.register(
            "grudge_fine_grass",
            () -> new GrudgeFineGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS)));
    public static final DeferredItem<BlockItem> GRUDGE_FINE_GRASS_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_fine_grass", GRUDGE_FINE_GRASS);
    public static final DeferredBlock<GrudgeShortGrassBlock> GRUDGE_SHORT_GRASS = BLOCKS.register(
            "grudge_short_grass",
            () -> new GrudgeShortGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS)));
    public static final DeferredItem<BlockItem> GRUDGE_SHORT_GRASS_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_short_grass", GRUDGE_SHORT_GRASS);
    /**
     * Copies the dead bush, so it keeps the dead bush's instant breaking and no collision.
     */
    public static final DeferredBlock<GrudgeThornsBlock> GRUDGE_THORNS = BLOCKS.register(
            "grudge_thorns",
            () -> new GrudgeThornsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DEAD_BUSH)));
    public static final DeferredItem<BlockItem> GRUDGE_THORNS_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_thorns", GRUDGE_THORNS);
    public static final DeferredBlock<GrudgeShrineBricksBlock> GRUDGE_SHRINE_BRICKS = BLOCKS.register(
            "grudge_shrine_bricks",
            () -> new GrudgeShrineBricksBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE)));
    public static final DeferredItem<BlockItem> GRUDGE_SHRINE_BRICKS_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_shrine_bricks", GRUDGE_SHRINE_BRICKS);
    /**
     * The blast furnace being copied gives off light while lit. Overriding lightLevel to 0 for
     * every state keeps the vessel dark whatever state its block class sets.
     */
    public static final DeferredBlock<DarkErosionReactionVesselBlock> DARK_EROSION_REACTION_VESSEL =
            BLOCKS.register(
                    "dark_erosion_reaction_vessel",
                    () -> new DarkErosionReactionVesselBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLAST_FURNACE)
                            .lightLevel(state -> 0)));
    public static final DeferredItem<BlockItem> DARK_EROSION_REACTION_VESSEL_ITEM =
            ITEMS.registerSimpleBlockItem("dark_erosion_reaction_vessel", DARK_EROSION_REACTION_VESSEL);
    /**
     * A speedFactor of 0.6 multiplies the movement of anything walking on the block. A walk speed
     * of 0.1 becomes 0.06, 40 percent slower. The map colour is overridden to black.
     */
    public static final DeferredBlock<BlightGritBlock> BLIGHTGRIT = BLOCKS.register(
            "blightgrit",
            () -> new BlightGritBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                    .mapColor(MapColor.COLOR_BLACK)
                    .speedFactor(0.6F)));
    public static final DeferredItem<BlockItem> BLIGHTGRIT_ITEM =
            ITEMS.registerSimpleBlockItem("blightgrit", BLIGHTGRIT);
    /**
     * The kelp head and the kelp plant below it are registered as two separate blocks, mirroring
     * vanilla kelp, and each also gets an item.
     */
    public static final DeferredBlock<GrievetangleKelpBlock> GRIEVETANGLE_KELP = BLOCKS.register(
            "grievetangle_kelp",
            () -> new GrievetangleKelpBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.KELP)));
    public static final DeferredItem<BlockItem> GRIEVETANGLE_KELP_ITEM =
            ITEMS.registerSimpleBlockItem("grievetangle_kelp", GRIEVETANGLE_KELP);
    public static final DeferredBlock<GrievetangleKelpPlantBlock> GRIEVETANGLE_KELP_PLANT = BLOCKS.register(
            "grievetangle_kelp_plant",
            () -> new GrievetangleKelpPlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.KELP_PLANT)));
    public static final DeferredItem<BlockItem> GRIEVETANGLE_KELP_PLANT_ITEM =
            ITEMS.registerSimpleBlockItem("grievetangle_kelp_plant", GRIEVETANGLE_KELP_PLANT);
    /**
     * The light function ignores the state, so every coral block glows at level 4.
     */
    public static final DeferredBlock<Block> BLOODMARROW_CORAL_BLOCK = BLOCKS.register(
            "bloodmarrow_coral_block",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.TUBE_CORAL_BLOCK)
                    .lightLevel(state -> 4)));
    public static final DeferredItem<BlockItem> BLOODMARROW_CORAL_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("bloodmarrow_coral_block", BLOODMARROW_CORAL_BLOCK);
    /**
     * BaseCoralPlantBlock and BaseCoralFanBlock are the vanilla classes without a dead form, so
     * these corals never turn dead out of water. Both glow at level 5 in every state.
     */
    public static final DeferredBlock<BaseCoralPlantBlock> BLOODMARROW_CORAL = BLOCKS.register(
            "bloodmarrow_coral",
            () -> new BaseCoralPlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TUBE_CORAL)
                    .lightLevel(state -> 5)));
    public static final DeferredItem<BlockItem> BLOODMARROW_CORAL_ITEM =
            ITEMS.registerSimpleBlockItem("bloodmarrow_coral", BLOODMARROW_CORAL);
    public static final DeferredBlock<BaseCoralFanBlock> BLOODMARROW_CORAL_FAN = BLOCKS.register(
            "bloodmarrow_coral_fan",
            () -> new BaseCoralFanBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TUBE_CORAL_FAN)
                    .lightLevel(state -> 5)));
    public static final DeferredItem<BlockItem> BLOODMARROW_CORAL_FAN_ITEM =
            ITEMS.registerSimpleBlockItem("bloodmarrow_coral_fan", BLOODMARROW_CORAL_FAN);
    /**
     * Copies the magma block and adds a constant light level of 12. Any contact effect has to come
     * from its own class.
     */
    public static final DeferredBlock<DarkErodedLiquidGoldBlock> DARK_ERODED_LIQUID_GOLD_BLOCK =
            BLOCKS.register(
                    "dark_eroded_liquid_gold_block",
                    () -> new DarkErodedLiquidGoldBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MAGMA_BLOCK)
                            .lightLevel(state -> 12)));
    public static final DeferredItem<BlockItem> DARK_ERODED_LIQUID_GOLD_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("dark_eroded_liquid_gold_block", DARK_ERODED_LIQUID_GOLD_BLOCK);
    /**
     * Starts from sand, then swaps to a gravel sound and sets both hardness and blast resistance
     * to 0.6.
     */
    public static final DeferredBlock<GrudgeAbyssalRockBlock> GRUDGE_ABYSSAL_ROCK = BLOCKS.register(
            "grudge_abyssal_rock",
            () -> new GrudgeAbyssalRockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                    .mapColor(MapColor.COLOR_BLACK)
                    .sound(SoundType.GRAVEL)
                    .strength(0.6F, 0.6F)));
    public static final DeferredItem<BlockItem> GRUDGE_ABYSSAL_ROCK_ITEM =
            ITEMS.registerSimpleBlockItem("grudge_abyssal_rock", GRUDGE_ABYSSAL_ROCK);
    /**
     * Hardness 1.5 and blast resistance 6.0 with requiresCorrectToolForDrops. Breaking it without
     * a tool listed for it in tag data yields no drops.
     */
    public static final DeferredBlock<DarkErodedSeaCrystalBlock> DARK_ERODED_SEA_CRYSTAL = BLOCKS.register(
            "dark_eroded_sea_crystal",
            () -> new DarkErodedSeaCrystalBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(1.5F, 6.0F)
                    .requiresCorrectToolForDrops()));
    public static final DeferredItem<BlockItem> DARK_ERODED_SEA_CRYSTAL_ITEM =
            ITEMS.registerSimpleBlockItem("dark_eroded_sea_crystal", DARK_ERODED_SEA_CRYSTAL);
    /**
     * A speedFactor of 0.85 slows walkers by 15 percent, which is milder than the 0.6 of
     * blightgrit.
     */
    public static final DeferredBlock<DarkGoldSiltBlock> DARK_GOLD_SILT = BLOCKS.register(
            "dark_gold_silt",
            () -> new DarkGoldSiltBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                    .mapColor(MapColor.COLOR_BROWN)
                    .sound(SoundType.SAND)
                    .speedFactor(0.85F)));
    public static final DeferredItem<BlockItem> DARK_GOLD_SILT_ITEM =
            ITEMS.registerSimpleBlockItem("dark_gold_silt", DARK_GOLD_SILT);
    /**
     * Built from empty properties, so nothing is inherited. A dead state gives light 0. Otherwise
     * light is 3 plus 3 for each pickle, so a count of 1 gives 6 and a count of 2 gives 9.
     * noOcclusion keeps it from hiding the faces of neighbouring blocks. PushReaction.DESTROY
     * makes a piston break it instead of moving it.
     */
    public static final DeferredBlock<HateveinSeaPickleBlock> HATEVEIN_SEA_PICKLE = BLOCKS.register(
            "hatevein_sea_pickle",
            () -> new HateveinSeaPickleBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .lightLevel(state -> HateveinSeaPickleBlock.isDead(state)
                            ? 0
                            : 3 + 3 * state.getValue(HateveinSeaPickleBlock.PICKLES))
                    .sound(SoundType.SLIME_BLOCK)
                    .noOcclusion()
                    .pushReaction(PushReaction.DESTROY)));
    public static final DeferredItem<BlockItem> HATEVEIN_SEA_PICKLE_ITEM =
            ITEMS.registerSimpleBlockItem("hatevein_sea_pickle", HATEVEIN_SEA_PICKLE);
    /**
     * Each feature reads NoneFeatureConfiguration.CODEC, so its configured form carries no
     * parameters. Where and how often it places is left to world-gen data.
     */
    public static final DeferredHolder<
            net.minecraft.world.level.levelgen.feature.Feature<?>, HateveinSeaPickleFeature>
            HATEVEIN_SEA_PICKLE_FEATURE = FEATURES.register(
                    "hatevein_sea_pickle",
                    () -> new HateveinSeaPickleFeature(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<
            net.minecraft.world.level.levelgen.feature.Feature<?>, GrievewraithNestFeature>
            GRIEVEWRAITH_NEST_FEATURE = FEATURES.register(
                    "grievewraith_nest",
                    () -> new GrievewraithNestFeature(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<
            net.minecraft.world.level.levelgen.feature.Feature<?>, DarkGoldSiltLayerFeature>
            DARK_GOLD_SILT_LAYER_FEATURE = FEATURES.register(
                    "dark_gold_silt_layer",
                    () -> new DarkGoldSiltLayerFeature(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<
            net.minecraft.world.level.levelgen.feature.Feature<?>, GrievetangleKelpFeature>
            GRIEVETANGLE_KELP_FEATURE = FEATURES.register(
                    "grievetangle_kelp",
                    () -> new GrievetangleKelpFeature(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<
            net.minecraft.world.level.levelgen.feature.Feature<?>, QuicksilverVentFeature>
            QUICKSILVER_VENT_FEATURE = FEATURES.register(
                    "quicksilver_vent",
                    () -> new QuicksilverVentFeature(NoneFeatureConfiguration.CODEC));
    public static final DeferredHolder<
            net.minecraft.world.level.levelgen.feature.Feature<?>, SunkenGrievetempleFeature>
            SUNKEN_GRIEVETEMPLE_FEATURE = FEATURES.register(
                    "sunken_grievetemple",
                    () -> new SunkenGrievetempleFeature(NoneFeatureConfiguration.CODEC));

    /**
     * The builder lists the vessel as the only block allowed to hold this block entity. Its
     * supplier calls DARK_EROSION_REACTION_VESSEL.get(), which succeeds only once block
     * registration has already bound that holder. build(null) supplies no data-fixer type.
     */
    public static final DeferredHolder<
            BlockEntityType<?>,
            BlockEntityType<DarkErosionReactionVesselBlockEntity>>
            DARK_EROSION_REACTION_VESSEL_BE =
                    BLOCK_ENTITY_TYPES.register(
                            "dark_erosion_reaction_vessel",
                            () -> BlockEntityType.Builder.of(
                                            DarkErosionReactionVesselBlockEntity::new,
                                            DARK_EROSION_REACTION_VESSEL.get())
                                    .build(null));

    /**
     * The icon is a supplier, so the grass block item is resolved only when the tab is drawn.
     * withTabsBefore places this tab after the natural blocks tab, and the title is a translation
     * key that needs a language entry.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SPD_TAB =
            CREATIVE_MODE_TABS.register(
                    "spd_tab",
                    () -> CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.spd"))
                            .icon(() -> HATEFUL_GRASS_BLOCK_ITEM.get().getDefaultInstance())
                            .withTabsBefore(CreativeModeTabs.NATURAL_BLOCKS)
                            .displayItems((parameters, output) -> {
                                // The order of the accept calls is the order in the tab. Deferred
                                // items are ItemLike, so they can be passed without calling get().
                                output.accept(HATEFUL_EMERALD_ORE_ITEM);
                                output.accept(HATEFUL_REDSTONE_ORE_ITEM);
                                output.accept(HATEFUL_DIAMOND_ORE_ITEM);
                                output.accept(HATEFUL_IRON_ORE_ITEM);
                                output.accept(HATEFUL_LAPIS_ORE_ITEM);
                                output.accept(HATEFUL_GOLD_ORE_ITEM);
                                output.accept(LINGERING_REGRET_ITEM);
                                output.accept(HATEFUL_DIRT_ITEM);
                                output.accept(HATEFUL_GRASS_BLOCK_ITEM);
                                output.accept(LINGERING_TRACE);
                                output.accept(GRUDGE_FLESH_JAW_ITEM);
                                output.accept(GRUDGE_MARROW_LOG_ITEM);
                                output.accept(GRUDGE_LEAVES_ITEM);
                                output.accept(GRUDGE_QUICKSAND_ITEM);
                                output.accept(CYST_ITEM);
                                output.accept(GRUDGE_ERODED_ROCK_ITEM);
                                output.accept(GRUDGE_ABYSSAL_DEEPSLATE_ITEM);
                                output.accept(GRUDGE_SOIL_ITEM);
                                output.accept(GRUDGE_STIGMA_ITEM);
                                output.accept(SCARLET_GRUDGE_ORE_ITEM);
                                output.accept(DARK_ERODED_LIQUID_GOLD_RAW);
                                output.accept(DARK_ERODED_LIQUID_GOLD);
                                output.accept(GRUDGE_CONDENSATE);
                                output.accept(GRUDGE_FORGED_POWDER);
                                output.accept(GRUDGE_FORGED_INGOT);
                                output.accept(GRUDGE_FLEECE);
                                output.accept(GRUDGE_BONE_SHARD);
                                output.accept(SCYTHE_BLADE_REMAINS);
                                output.accept(SHRIVELLED_WING_MEMBRANE);
                                output.accept(HATEFIRE_CORE);
                                output.accept(GRUDGE_FORGED_AXE);
                                output.accept(GRUDGE_FORGED_HOE);
                                output.accept(GRUDGE_FORGED_PICKAXE);
                                output.accept(GRUDGE_FORGED_SHOVEL);
                                output.accept(GRUDGE_FORGED_SWORD);
                                output.accept(GRUDGE_BONE_HANDLE);
                                // Spawn eggs are listed together. Each egg needs its entity type
                                // registered before it can spawn anything.
                                output.accept(MOLD_ZOMBIE_SPAWN_EGG);
                                output.accept(MOLD_HUSK_SPAWN_EGG);
                                output.accept(ABYSSAL_DROWNED_SPAWN_EGG);
                                output.accept(GRUDGE_GUARDIAN_SPAWN_EGG);
                                output.accept(ABYSSAL_ERODED_SILVERFISH_SPAWN_EGG);
                                output.accept(GRUDGE_REMAINS_CRAWLER_SPAWN_EGG);
                                output.accept(GRIEVEWRAITH_SPAWN_EGG);
                                output.accept(AWAKENED_GRIEVEWRAITH_SPAWN_EGG);
                                output.accept(CRIMSON_RIPPER_SPAWN_EGG);
                                // The plants, shrine bricks, vessel and seabed blocks follow the
                                // eggs in the tab.
                                output.accept(GRUDGE_ENTANGLING_VINE_ITEM);
                                output.accept(GRUDGE_FINE_GRASS_ITEM);
                                output.accept(GRUDGE_SHORT_GRASS_ITEM);
                                output.accept(GRUDGE_THORNS_ITEM);
                                output.accept(GRUDGE_SHRINE_BRICKS_ITEM);
                                output.accept(DARK_EROSION_REACTION_VESSEL_ITEM);
                                output.accept(BLIGHTGRIT_ITEM);
                                output.accept(GRIEVETANGLE_KELP_ITEM);
                                output.accept(GRIEVETANGLE_KELP_PLANT_ITEM);
                                output.accept(BLOODMARROW_CORAL_BLOCK_ITEM);
                                output.accept(BLOODMARROW_CORAL_ITEM);
                                output.accept(BLOODMARROW_CORAL_FAN_ITEM);
                                output.accept(DARK_ERODED_LIQUID_GOLD_BLOCK_ITEM);
                                output.accept(GRUDGE_ABYSSAL_ROCK_ITEM);
                                output.accept(DARK_ERODED_SEA_CRYSTAL_ITEM);
                                output.accept(DARK_GOLD_SILT_ITEM);
                                output.accept(HATEVEIN_SEA_PICKLE_ITEM);
                                // The single-stack purifying water closes the list.
                                output.accept(PURIFYING_WATER);
                            })
                            .build());

    /**
     * The order of the register calls here does not decide the order objects are built in. Each
     * deferred register listens for its own registry's registration event, and the platform fires
     * those in its own registry order. These calls must run before those events fire, which is why
     * they sit in the constructor.
     */
    public Spd(IEventBus modEventBus, ModContainer modContainer) {
        BLOCKS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        MOB_EFFECTS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        FEATURES.register(modEventBus);
        // Hands the same mod bus to the sound registrations, so sounds are registered alongside
        // everything else.
        SpdSounds.register(modEventBus);
        // Setup, attribute and spawn-placement events are lifecycle events, so they are subscribed
        // on the mod bus.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerEntityAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);
        // Damage happens during play, so this listener goes on the global game bus rather than the
        // mod bus.
        NeoForge.EVENT_BUS.addListener(this::onLivingIncomingDamage);

        LOGGER.info("SPD initialized");
    }

    /**
     * Common setup can run in parallel across mods. enqueueWork defers the TerraBlender calls to
     * the main thread after that phase, so they do not touch shared registration state
     * concurrently.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // Adds this mod's overworld region to TerraBlender. Which biomes it places, and how
            // heavily it is weighted, is decided inside SpdOverworldRegion.
            Regions.register(new SpdOverworldRegion());

            // Registers the surface rules for the overworld category under MOD_ID, so TerraBlender
            // applies them to terrain belonging to this mod's namespace.
            SurfaceRuleManager.addSurfaceRules(
                    SurfaceRuleManager.RuleCategory.OVERWORLD,
                    MOD_ID,
                    SpdSurfaceRules.overworldRules());
        });
    }

    /**
     * A living entity type with no attribute entry cannot be spawned. Each of the nine MONSTER
     * types registered above is paired here with the attribute builder its class provides, and
     * get() is safe because entity types are registered by the time this event fires.
     */
    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(MOLD_ZOMBIE.get(), MoldZombieEntity.createAttributes().build());
        event.put(MOLD_HUSK.get(), MoldHuskEntity.createAttributes().build());
        event.put(GRUDGE_GUARDIAN.get(), GrudgeGuardianEntity.createAttributes().build());
        event.put(ABYSSAL_DROWNED.get(), AbyssalDrownedEntity.createAttributes().build());
        event.put(ABYSSAL_ERODED_SILVERFISH.get(), AbyssalErodedSilverfishEntity.createAttributes().build());
        event.put(GRUDGE_REMAINS_CRAWLER.get(), GrudgeRemainsCrawlerEntity.createAttributes().build());
        event.put(GRIEVEWRAITH.get(), GrievewraithEntity.createAttributes().build());
        event.put(AWAKENED_GRIEVEWRAITH.get(), AwakenedGrievewraithEntity.createAttributes().build());
        event.put(CRIMSON_RIPPER.get(), CrimsonRipperEntity.createAttributes().build());
    }

    /**
     * Each call pairs a placement type, a heightmap and a rule predicate for one mob. ON_GROUND
     * needs a spawnable block underneath, and IN_WATER needs water at the spawn position. REPLACE
     * overrides any placement already registered for that type.
     */
    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.<MoldZombieEntity>register(
                MOLD_ZOMBIE.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MoldZombieEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.<MoldHuskEntity>register(
                MOLD_HUSK.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MoldHuskEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // These two calls leave out the explicit type argument, so it is inferred from the entity
        // type and the predicate's reference.
        event.register(
                ABYSSAL_DROWNED.get(),
                SpawnPlacementTypes.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                AbyssalDrownedEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(
                GRUDGE_GUARDIAN.get(),
                SpawnPlacementTypes.IN_WATER,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GrudgeGuardianEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.<AbyssalErodedSilverfishEntity>register(
                ABYSSAL_ERODED_SILVERFISH.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                AbyssalErodedSilverfishEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.<GrudgeRemainsCrawlerEntity>register(
                GRUDGE_REMAINS_CRAWLER.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GrudgeRemainsCrawlerEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.<GrievewraithEntity>register(
                GRIEVEWRAITH.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GrievewraithEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.<CrimsonRipperEntity>register(
                CRIMSON_RIPPER.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                CrimsonRipperEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Runs on the server for every living entity about to take damage, and never changes the
     * damage amount.
     */
    private void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
        // Client copies are skipped so effects and grudge are applied only once, by the server. A
        // damage amount of zero or less applies nothing at all.
        if (event.getEntity().level().isClientSide || event.getAmount() <= 0.0F) {
            return;
        }
        // Fall back to the direct entity when the source owner is not a living entity
        Entity attackerEntity = event.getSource().getEntity();
        // For an arrow, the owner is the shooter. If the arrow has no owner, the direct entity is
        // the arrow itself, which is not living, so neither branch below fires.
        if (!(attackerEntity instanceof LivingEntity)) {
            attackerEntity = event.getSource().getDirectEntity();
        }

        // The self check stops an entity with Grudge that hurts itself, for example through its
        // own thorns or an explosion it caused, from giving itself Hatred.
        if (attackerEntity instanceof LivingEntity attacker
                && attacker != event.getEntity()
                && attacker.hasEffect(GRUDGE)) {
            // Uses amplifier 0 and the duration from HatredEffect. A second hit while Hatred is
            // still active goes through addEffect's normal merge, so the timer is refreshed when
            // the new duration is longer than what remains.
            event.getEntity().addEffect(new MobEffectInstance(HATRED, HatredEffect.DURATION_TICKS));
        }

        // This branch is independent of the one above, so one hit can trigger both. A player with
        // Grudge who strikes an infected mob gives that mob Hatred and also gains grudge.
        if (attackerEntity instanceof Player player
                && attackerEntity != event.getEntity()
                && GrudgeSense.isInfectedMob(event.getEntity())) {
            // The gain is a flat amount per hit regardless of damage dealt, so five hits on
            // infected mobs add five times GRUDGE_PER_HIT.
            GrudgeSense.addGrudge(player, GrudgeSense.GRUDGE_PER_HIT);
        }
    }
}
