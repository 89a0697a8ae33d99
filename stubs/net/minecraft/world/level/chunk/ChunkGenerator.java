// Stand-in for the overworld chunk generator: biomes by climate and TerraBlender regions, flat columns, surface rules, placed features.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import terrablender.api.*;

public class ChunkGenerator {
    static final int SEA_LEVEL = 63;
    private final long seed;
    private final Map<Long, Holder<Biome>> cells = new HashMap<>();
    private final Map<Long, float[]> climates = new HashMap<>();
    private ServerLevel server;

    public ChunkGenerator(long seed) { this.seed = seed; }

    public Holder<Biome> getBiome(int x, int z) {
        // Biomes here are fixed per 64-block square cell and never vary with height, whereas
        // Minecraft samples biomes per 4-block quart in all three axes from its climate sampler.
        int gx = x >> 6, gz = z >> 6;
        return cells.computeIfAbsent(((long) gx << 32) ^ (gz & 0xFFFFFFFFL), k -> biomeForCell(gx, gz));
    }

    private float[] climate(int gx, int gz) {
        return climates.computeIfAbsent(((long) gx << 32) ^ (gz & 0xFFFFFFFFL), k -> {
            float[] climate = new float[6];
            for (int i = 0; i < 5; i++) climate[i == 4 ? 5 : i] = noise((gx + 0.5F) / 4, (gz + 0.5F) / 4, i + 1);
            climate[2] = climate[2] * 1.1F - 0.1F;
            return climate;
        });
    }

    private boolean oceanic(int gx, int gz) { return (gx != 0 || gz != 0) && climate(gx, gz)[2] < -0.455F; }

    private Holder<Biome> biomeForCell(int gx, int gz) {
        float[] climate = climate(gx, gz);
        ResourceKey<Biome> biome = oceanic(gx, gz) ? Biomes.OCEAN : Biomes.PLAINS;
        int pick = (int) Math.floorMod(hash(gx, gz, 6), 10 + Regions.all().stream().mapToInt(Region::getWeight).sum()) - 10;
        for (Region region : Regions.all()) if (Math.max(Math.abs(gx), Math.abs(gz)) > 1 && pick >= 0 && (pick -= region.getWeight()) < 0) {
            List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> points = new ArrayList<>();
            region.addBiomes(BuiltInRegistries.BIOME, points::add);
            biome = points.stream().min(Comparator.comparingLong(p -> p.getFirst().fitness(climate))).map(Pair::getSecond).orElse(biome);
        }
        return BuiltInRegistries.BIOME.getHolder(biome.location()).orElseThrow();
    }

    private float noise(float x, float z, int salt) {
        int lx = (int) Math.floor(x), lz = (int) Math.floor(z);
        float fx = x - lx, fz = z - lz;
        fx = fx * fx * (3 - 2 * fx);
        fz = fz * fz * (3 - 2 * fz);
        float a = lattice(lx, lz, salt), b = lattice(lx + 1, lz, salt), c = lattice(lx, lz + 1, salt), d = lattice(lx + 1, lz + 1, salt);
        float near = a + (b - a) * fx, far = c + (d - c) * fx;
        return near + (far - near) * fz;
    }
    private float lattice(int x, int z, int salt) { return (hash(x, z, salt) >>> 40) / (float) (1L << 23) - 1.0F; }
    private long hash(int x, int z, int salt) {
        long h = seed * 0x9E3779B97F4A7C15L + x * 0xC2B2AE3D27D4EB4FL + z * 0x165667B19E3779F9L + salt * 0x27D4EB2F165667C5L;
        h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33; h *= 0xc4ceb9fe1a85ec53L; h ^= h >>> 33;
        return h;
    }

    public void buildChunk(Level level, int cx, int cz) {
        if (server == null && level instanceof ServerLevel s) { server = s; s.addTickListener(() -> NaturalSpawner.tick(s)); }
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        SurfaceRules.Context ctx = new SurfaceRules.Context(level, seed);
        for (int x = cx * 16; x < cx * 16 + 16; x++)
            for (int z = cz * 16; z < cz * 16 + 16; z++) {
                ctx.biome = level.getBiome(pos.set(x, SEA_LEVEL, z));
                boolean ocean = oceanic(x >> 6, z >> 6);
                // Land columns here are flat at sea level and ocean floors lie between y 34 and
                // 40, whereas Minecraft shapes terrain from density noise.
                int top = ocean ? 37 + Math.round(3 * noise((x + 0.5F) / 16, (z + 0.5F) / 16, 8)) : SEA_LEVEL;
                ctx.x = x;
                ctx.z = z;
                ctx.waterHeight = ocean ? SEA_LEVEL + 1 : Integer.MIN_VALUE;
                // Only a single bedrock layer is placed here, at the lowest y, whereas Minecraft's
                // overworld blends bedrock into the bottom few layers.
                level.setBlockRaw(pos.set(x, level.getMinBuildHeight(), z), Blocks.BEDROCK.defaultBlockState());
                for (int y = top; y > level.getMinBuildHeight(); y--) {
                    ctx.y = y;
                    ctx.stoneDepthAbove = top - y + 1;
                    BlockState ruled = surface(ctx, ocean);
                    level.setBlockRaw(pos.set(x, y, z), ruled != null ? ruled : (y < 0 ? Blocks.DEEPSLATE : Blocks.STONE).defaultBlockState());
                }
                for (int y = top + 1; ocean && y <= SEA_LEVEL; y++) level.setBlockRaw(pos.set(x, y, z), Blocks.WATER.defaultBlockState());
            }
    }

    private static BlockState surface(SurfaceRules.Context ctx, boolean ocean) {
        for (SurfaceRules.RuleSource rule : SurfaceRuleManager.rules(SurfaceRuleManager.RuleCategory.OVERWORLD).values()) {
            BlockState s = rule.apply(ctx);
            if (s != null) return s;
        }
        // After the mod rules, only sand, grass or dirt is chosen here, whereas vanilla overworld
        // rules also give gravel, snow, terracotta and more.
        if (!SurfaceRules.UNDER_FLOOR.test(ctx)) return null;
        if (ocean || ctx.biome.is(Biomes.DESERT) || ctx.biome.is(Biomes.BADLANDS)) return Blocks.SAND.defaultBlockState();
        return (SurfaceRules.ON_FLOOR.test(ctx) ? Blocks.GRASS_BLOCK : Blocks.DIRT).defaultBlockState();
    }

    public void decorate(Level level, int cx, int cz) {
        ServerLevel s = level instanceof ServerLevel sl ? sl : server;
        if (s == null) return;
        List<List<ResourceLocation>> steps = level.getBiome(new BlockPos(cx * 16 + 8, SEA_LEVEL, cz * 16 + 8)).value().features();
        for (int step = 0; step < steps.size(); step++)
            for (int i = 0; i < steps.get(step).size(); i++)
                BuiltInRegistries.registry(Registries.PLACED_FEATURE).get(steps.get(step).get(i)).place(s, RandomSource.create(hash(cx, cz, 7) + i + 10000L * step), new BlockPos(cx * 16, level.getMinBuildHeight(), cz * 16));
    }
}
