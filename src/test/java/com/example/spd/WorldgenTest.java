package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.entity.GrievewraithEntity;
import com.example.spd.entity.MoldHuskEntity;
import com.example.spd.worldgen.SpdBiomes;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class WorldgenTest {
    private final List<String> out = new ArrayList<>();
    private final Commands game = Commands.start(0L, out::add);
    private final ServerLevel level = game.level;

    private Block block(int x, int y, int z) { return level.getBlockState(new BlockPos(x, y, z)).getBlock(); }

    private BlockPos find(ResourceKey<Biome> biome) {
        for (int r = 0; r < 4000; r += 64)
            for (int x = -r; x <= r; x += 64)
                for (int z = -r; z <= r; z += 64)
                    if (level.getBiome(new BlockPos(x + 32, 64, z + 32)).is(biome)) return new BlockPos(x + 32, 64, z + 32);
        return fail("no " + biome.location());
    }

    private boolean place(String id, BlockPos pos) {
        ConfiguredFeature<?, ?> f = BuiltInRegistries.registry(Registries.CONFIGURED_FEATURE).get(ResourceLocation.fromNamespaceAndPath("spd", id));
        return f.place(level, level.random, pos);
    }

    @Test
    void biomesAndSurfaceRules() {
        assertTrue(level.getBiome(BlockPos.ZERO).is(Biomes.PLAINS));
        assertEquals(Blocks.GRASS_BLOCK, block(0, 63, 0));
        BlockPos grove = find(SpdBiomes.GRUDGE_GROVE);
        assertTrue(Math.max(Math.abs(grove.getX()), Math.abs(grove.getZ())) < 600, "grove near spawn: " + grove);
        int x = grove.getX(), z = grove.getZ();
        assertEquals(Spd.HATEFUL_GRASS_BLOCK.get(), block(x, 63, z));
        assertEquals(Spd.GRUDGE_SOIL.get(), block(x, 61, z));
        assertEquals(Spd.GRUDGE_ERODED_ROCK.get(), block(x, 30, z));
        assertEquals(Spd.GRUDGE_ABYSSAL_DEEPSLATE.get(), block(x, -20, z));
        assertEquals(Blocks.BEDROCK, block(x, -64, z));
        assertEquals(Blocks.DEEPSLATE, block(x, -62, z));
        BlockPos sea = find(SpdBiomes.ABYSSAL_GRUDGE_SEA);
        assertEquals(Blocks.WATER, block(sea.getX(), 63, sea.getZ()));
        assertEquals(Blocks.WATER, block(sea.getX(), 41, sea.getZ()));
        assertTrue(List.of(Spd.BLIGHTGRIT.get(), Spd.DARK_GOLD_SILT.get()).contains(block(sea.getX(), 40, sea.getZ())));
        game.run("locate biome spd:grudge_grove");
        assertTrue(out.get(out.size() - 1).startsWith("The nearest spd:grudge_grove"), out.toString());
    }

    @Test
    void seaChunksAreDecoratedWithSilt() {
        BlockPos sea = find(SpdBiomes.ABYSSAL_GRUDGE_SEA);
        int cx = sea.getX() & ~15, cz = sea.getZ() & ~15, silt = 0;
        for (int x = cx - 16; x < cx + 32; x++) for (int z = cz - 16; z < cz + 32; z++) for (int y = 38; y <= 40; y++) if (block(x, y, z) == Spd.DARK_GOLD_SILT.get()) silt++;
        assertTrue(silt > 0);
    }

    @Test
    void templeOnTheSeaFloorAndRefusedOnLand() {
        BlockPos sea = find(SpdBiomes.ABYSSAL_GRUDGE_SEA);
        assertTrue(place("sunken_grievetemple", new BlockPos(sea.getX(), 55, sea.getZ())));
        assertEquals(Spd.DARK_EROSION_REACTION_VESSEL.get(), block(sea.getX(), 43, sea.getZ()));
        assertEquals(Blocks.AIR, block(sea.getX() + 2, 44, sea.getZ() + 1));
        assertFalse(place("sunken_grievetemple", new BlockPos(0, 64, 0)));
        assertEquals(Blocks.GRASS_BLOCK, block(0, 63, 0));
    }

    @Test
    void nestWithLootAndWraithsRefusedOnWaterAndLeaves() {
        assertTrue(place("grievewraith_nest", new BlockPos(0, 64, 0)));
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(new BlockPos(0, 65, 0));
        assertEquals("spd:chests/grievewraith_nest", chest.getLootTable().location().toString());
        int wraiths = level.getEntitiesOfClass(GrievewraithEntity.class, new AABB(-5, 60, -5, 5, 70, 5), e -> true).size();
        assertTrue(wraiths >= 2 && wraiths <= 4, "wraiths " + wraiths);
        assertFalse(chest.isEmpty());
        assertNull(chest.getLootTable());
        BlockPos sea = find(SpdBiomes.ABYSSAL_GRUDGE_SEA);
        assertFalse(place("grievewraith_nest", new BlockPos(sea.getX(), 50, sea.getZ())));
        level.setBlock(new BlockPos(20, 64, 20), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        assertFalse(place("grievewraith_nest", new BlockPos(20, 65, 20)));
    }

    @Test
    void seaFeaturesAndTheirRefusals() {
        BlockPos sea = find(SpdBiomes.ABYSSAL_GRUDGE_SEA);
        int x = sea.getX() + 7, z = sea.getZ() + 7;
        level.setBlock(new BlockPos(x, 40, z), Spd.BLIGHTGRIT.get().defaultBlockState(), 3);
        assertTrue(place("dark_gold_silt_layer", new BlockPos(x, 41, z)));
        assertEquals(Spd.DARK_GOLD_SILT.get(), block(x, 40, z));
        assertFalse(place("dark_gold_silt_layer", new BlockPos(0, 64, 0)));
        assertTrue(place("quicksilver_vent", new BlockPos(x - 10, 41, z)));
        assertEquals(Spd.DARK_ERODED_LIQUID_GOLD_BLOCK.get(), block(x - 10, 41, z));
        assertFalse(place("quicksilver_vent", new BlockPos(x, 55, z)));
        assertFalse(place("grievetangle_kelp", new BlockPos(0, 64, 0)));
        assertFalse(place("hatevein_sea_pickle", new BlockPos(0, 64, 0)));
    }

    @Test
    void biomeModifierAndSpawnPlacements() {
        Holder<Biome> desert = BuiltInRegistries.BIOME.getHolder(Biomes.DESERT.location()).orElseThrow();
        assertTrue(desert.value().getMobSettings().getMobs(MobCategory.MONSTER).stream().anyMatch(d -> d.type() == Spd.MOLD_HUSK.get()));
        assertTrue(level.getBiome(BlockPos.ZERO).value().getMobSettings().getMobs(MobCategory.MONSTER).isEmpty());
        assertTrue(SpawnPlacements.isSpawnPositionOk(Spd.MOLD_HUSK.get(), level, new BlockPos(0, 64, 0)));
        assertFalse(SpawnPlacements.isSpawnPositionOk(Spd.MOLD_HUSK.get(), level, new BlockPos(0, 70, 0)));
        assertFalse(SpawnPlacements.isSpawnPositionOk(Spd.ABYSSAL_DROWNED.get(), level, new BlockPos(0, 64, 0)));
        BlockPos sea = find(SpdBiomes.ABYSSAL_GRUDGE_SEA);
        assertTrue(SpawnPlacements.isSpawnPositionOk(Spd.ABYSSAL_DROWNED.get(), level, new BlockPos(sea.getX(), 50, sea.getZ())));
    }

    @Test
    void moldHusksSpawnNaturallyInADesertAtNight() {
        game.run("fillbiome 30 0 -40 100 0 40 minecraft:desert");
        game.run("time set night");
        for (int i = 0; i < 1200; i++) game.tick();
        List<MoldHuskEntity> husks = level.getEntitiesOfClass(MoldHuskEntity.class, new AABB(-200, -64, -200, 200, 320, 200), e -> true);
        assertFalse(husks.isEmpty());
        husks.forEach(h -> assertTrue(level.getBiome(h.blockPosition()).is(Biomes.DESERT)));
    }
}
