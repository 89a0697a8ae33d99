// Stand-in for the overworld's chunk generator: a climate per 64-block cell (seeded value noise) picks the biome from the
// TerraBlender regions (nearest parameter point) or vanilla plains/ocean; columns of bedrock, deepslate, stone, a land
// surface at 63 or an ocean floor at 40 under water to sea level, then the registered surface rules; then each chunk's
// placed features. The first ServerLevel built registers natural spawning as its tick listener.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import terrablender.api.Region;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public class ChunkGenerator {
    public static final int SURFACE = 63;
    public static final int SEA_LEVEL = 63;
    public static final int OCEAN_FLOOR = 40;
    public static final int CELL = 64;
    /** Cells of noise between lattice points of the climate's value noise. */
    public static final int CLIMATE_SCALE = 4;
    /** Vanilla's weight against the TerraBlender regions' weights, as TerraBlender's default overworld region weight. */
    public static final int VANILLA_WEIGHT = 10;
    public static final int SURFACE_DEPTH = 3;
    public static final float DEEP_OCEAN_MAX = -0.455F;
    private static final ResourceKey<Biome> ABYSSAL_GRUDGE_SEA = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("spd", "abyssal_grudge_sea"));

    private final long seed;
    private final Map<Long, Holder<Biome>> cells = new HashMap<>();
    private List<Pair<Region, List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>>>> regions;
    private ServerLevel spawningFor;

    public ChunkGenerator() { this(0L); }
    public ChunkGenerator(long seed) { this.seed = seed; }
    public long getSeed() { return seed; }

    // ---- biomes ----

    public Holder<Biome> getBiome(int x, int z) {
        int gx = Math.floorDiv(x, CELL), gz = Math.floorDiv(z, CELL);
        return cells.computeIfAbsent(((long) gx << 32) ^ (gz & 0xFFFFFFFFL), k -> biomeForCell(gx, gz));
    }

    /** The cell's climate: temperature, humidity, continentalness, erosion, depth (surface: 0), weirdness. */
    public Climate.TargetPoint climate(int gx, int gz) {
        return Climate.target(noise(gx, gz, 1), noise(gx, gz, 2), noise(gx, gz, 3) * 1.1F - 0.1F, noise(gx, gz, 4), 0.0F, noise(gx, gz, 5));
    }

    protected Holder<Biome> biomeForCell(int gx, int gz) {
        Climate.TargetPoint climate = climate(gx, gz);
        if (Math.abs(gx) > 1 || Math.abs(gz) > 1) {
            List<Pair<Region, List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>>>> all = regions();
            int total = VANILLA_WEIGHT + all.stream().mapToInt(r -> r.getFirst().getWeight()).sum();
            int pick = (int) Math.floorMod(hash(gx, gz, 6), (long) total) - VANILLA_WEIGHT;
            for (Pair<Region, List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>>> r : all) {
                if ((pick -= r.getFirst().getWeight()) >= 0) continue;
                Optional<ResourceKey<Biome>> best = r.getSecond().stream().min(Comparator.comparingLong(p -> p.getFirst().fitness(climate))).map(Pair::getSecond);
                Optional<Holder<Biome>> biome = best.flatMap(k -> BuiltInRegistries.BIOME.getHolder(k.location()));
                if (biome.isPresent()) return biome.get();
                break;
            }
        }
        ResourceKey<Biome> vanilla = gx == 0 && gz == 0 || climate.continentalness() >= Climate.quantizeCoord(DEEP_OCEAN_MAX) ? Biomes.PLAINS : Biomes.OCEAN;
        return BuiltInRegistries.BIOME.getHolder(vanilla.location()).orElseThrow();
    }

    /** Each registered region with the (parameter point, biome) pairs its addBiomes gives, collected once. */
    public List<Pair<Region, List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>>>> regions() {
        if (regions == null) {
            regions = new ArrayList<>();
            for (Region region : Regions.all()) {
                List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> points = new ArrayList<>();
                region.addBiomes(BuiltInRegistries.BIOME, points::add);
                regions.add(Pair.of(region, points));
            }
        }
        return regions;
    }

    /** Smooth value noise in [-1, 1]: hashed lattice values every CLIMATE_SCALE cells, smoothstep-interpolated. */
    private float noise(int gx, int gz, int salt) {
        int lx = Math.floorDiv(gx, CLIMATE_SCALE), lz = Math.floorDiv(gz, CLIMATE_SCALE);
        float fx = smooth((gx - lx * CLIMATE_SCALE + 0.5F) / CLIMATE_SCALE), fz = smooth((gz - lz * CLIMATE_SCALE + 0.5F) / CLIMATE_SCALE);
        float a = lattice(lx, lz, salt), b = lattice(lx + 1, lz, salt), c = lattice(lx, lz + 1, salt), d = lattice(lx + 1, lz + 1, salt);
        return (a + (b - a) * fx) + ((c + (d - c) * fx) - (a + (b - a) * fx)) * fz;
    }

    private static float smooth(float t) { return t * t * (3 - 2 * t); }
    private float lattice(int x, int z, int salt) { return (hash(x, z, salt) >>> 40) / (float) (1L << 23) - 1.0F; }

    private long hash(int x, int z, int salt) {
        long h = seed * 0x9E3779B97F4A7C15L + x * 0xC2B2AE3D27D4EB4FL + z * 0x165667B19E3779F9L + salt * 0x27D4EB2F165667C5L;
        h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33; h *= 0xc4ceb9fe1a85ec53L; h ^= h >>> 33;
        return h;
    }

    public static boolean isOceanBiome(Holder<Biome> biome) { return biome.is(Biomes.OCEAN) || biome.is(ABYSSAL_GRUDGE_SEA); }

    // ---- columns ----

    public void buildChunk(Level level, int cx, int cz) {
        if (spawningFor == null && level instanceof ServerLevel server) {
            spawningFor = server;
            server.addTickListener(() -> NaturalSpawner.tick(server));
        }
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        SurfaceRules.Context ctx = new SurfaceRules.Context(level, seed);
        Collection<SurfaceRules.RuleSource> rules = SurfaceRuleManager.rules(SurfaceRuleManager.RuleCategory.OVERWORLD).values();
        for (int x = cx * 16; x < cx * 16 + 16; x++)
            for (int z = cz * 16; z < cz * 16 + 16; z++) {
                Holder<Biome> biome = level.getBiome(pos.set(x, SURFACE, z));
                boolean ocean = isOceanBiome(biome);
                int top = ocean ? OCEAN_FLOOR : SURFACE;
                ctx.biome = biome;
                ctx.x = x;
                ctx.z = z;
                ctx.surfaceDepth = SURFACE_DEPTH;
                ctx.waterHeight = ocean ? SEA_LEVEL + 1 : Integer.MIN_VALUE;
                for (int y = top; y >= level.getMinBuildHeight(); y--) {
                    BlockState base = y == level.getMinBuildHeight() ? Blocks.BEDROCK.defaultBlockState() : y < 0 ? Blocks.DEEPSLATE.defaultBlockState() : Blocks.STONE.defaultBlockState();
                    if (!base.is(Blocks.BEDROCK)) {
                        ctx.y = y;
                        ctx.stoneDepthAbove = top - y + 1;
                        BlockState ruled = surface(rules, ctx);
                        if (ruled != null) base = ruled;
                    }
                    level.setBlockRaw(pos.set(x, y, z), base);
                }
                for (int y = top + 1; ocean && y <= SEA_LEVEL; y++) level.setBlockRaw(pos.set(x, y, z), Blocks.WATER.defaultBlockState());
            }
    }

    /** The registered rules first (TerraBlender puts them before vanilla's), then vanilla's surface: grass/dirt, sand. */
    protected BlockState surface(Collection<SurfaceRules.RuleSource> rules, SurfaceRules.Context ctx) {
        for (SurfaceRules.RuleSource rule : rules) {
            BlockState s = rule.apply(ctx);
            if (s != null) return s;
        }
        if (ctx.stoneDepthAbove > 1 + ctx.surfaceDepth) return null;
        boolean sandy = isOceanBiome(ctx.biome) || ctx.biome.is(Biomes.DESERT) || ctx.biome.is(Biomes.BADLANDS);
        if (sandy) return Blocks.SAND.defaultBlockState();
        return ctx.stoneDepthAbove <= 1 && ctx.waterHeight == Integer.MIN_VALUE ? Blocks.GRASS_BLOCK.defaultBlockState() : Blocks.DIRT.defaultBlockState();
    }

    // ---- decoration ----

    /** Runs the placed features of the biome at the chunk's centre, step by step, each with its own seeded random (through the server level, which shares its blocks with the client's). */
    public void decorate(Level level, int cx, int cz) {
        ServerLevel server = level instanceof ServerLevel s ? s : spawningFor;
        if (server == null) return;
        Biome biome = level.getBiome(new BlockPos(cx * 16 + 8, SURFACE, cz * 16 + 8)).value();
        BlockPos origin = new BlockPos(cx * 16, level.getMinBuildHeight(), cz * 16);
        long chunkSeed = hash(cx, cz, 7);
        List<List<ResourceLocation>> steps = biome.features();
        for (int step = 0; step < steps.size(); step++)
            for (int i = 0; i < steps.get(step).size(); i++) {
                PlacedFeature feature = BuiltInRegistries.registry(Registries.PLACED_FEATURE).get(steps.get(step).get(i));
                if (feature == null) throw new IllegalStateException("Unknown placed feature " + steps.get(step).get(i));
                feature.place(server, RandomSource.create(chunkSeed + i + 10000L * step), origin);
            }
    }
}
