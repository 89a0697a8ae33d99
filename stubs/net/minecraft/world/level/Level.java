// Stand-in for net.minecraft.world.level.Level: blocks in lazily generated 16x16 chunks, block entities, biomes per column,
// scheduled ticks, light, time and weather, entities, and a log of particles and sounds for the client's frames.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")), ResourceLocation.withDefaultNamespace("overworld"));
    public final RandomSource random;
    public final boolean isClientSide;
    protected final Storage storage;
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    /** What a server level and its client twin share: the world itself. */
    public static final class Storage {
        final Map<Long, BlockState[][]> chunks = new HashMap<>();
        final Map<Long, int[]> heights = new HashMap<>();
        final Set<Long> decorated = new HashSet<>();
        final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
        final Set<BlockPos> lightSources = new HashSet<>();
        final Map<Long, Holder<Biome>> biomes = new HashMap<>();
        final TreeMap<Long, List<Object[]>> scheduled = new TreeMap<>();
        public final List<String> log = new ArrayList<>();
        public final ChunkGenerator generator;
        long gameTime;
        long dayTime;
        boolean raining;
        boolean decorating;

        public Storage(ChunkGenerator generator) { this.generator = generator; }
        public Set<Long> chunksKeys() { return chunks.keySet(); }
        public boolean hasSection(long chunk, int y, int minY) { return chunks.get(chunk)[(y - minY) >> 4] != null; }
    }

    protected Level(Storage storage, boolean isClientSide, long seed) {
        this.storage = storage;
        this.isClientSide = isClientSide;
        this.random = RandomSource.create(seed);
    }

    private static long key(int a, int b) { return ((long) a << 32) ^ (b & 0xFFFFFFFFL); }

    protected BlockState[][] chunk(int cx, int cz) {
        long k = key(cx, cz);
        BlockState[][] c = storage.chunks.get(k);
        if (c == null) {
            c = new BlockState[(getMaxBuildHeight() - getMinBuildHeight()) >> 4][];
            storage.chunks.put(k, c);
            storage.heights.put(k, new int[256]);
            Arrays.fill(storage.heights.get(k), getMinBuildHeight() - 1);
            if (storage.generator != null) {
                boolean outer = !storage.decorating;
                storage.decorating = true;
                try { storage.generator.buildChunk(this, cx, cz); } finally { storage.decorating = !outer; }
            }
        }
        if (!storage.decorating && storage.generator != null && storage.decorated.add(k)) {
            storage.decorating = true;
            try { storage.generator.decorate(this, cx, cz); } finally { storage.decorating = false; }
        }
        return c;
    }

    @Override public BlockState getBlockState(BlockPos pos) {
        if (isOutsideBuildHeight(pos.getY())) return Blocks.AIR.defaultBlockState();
        BlockState[] s = chunk(pos.getX() >> 4, pos.getZ() >> 4)[(pos.getY() - getMinBuildHeight()) >> 4];
        BlockState st = s == null ? null : s[index(pos)];
        return st == null ? Blocks.AIR.defaultBlockState() : st;
    }

    private static int index(BlockPos pos) { return ((pos.getY() & 15) << 8) | ((pos.getZ() & 15) << 4) | (pos.getX() & 15); }

    /** Writes a state with no updates (world generation). */
    public void setBlockRaw(BlockPos pos, BlockState state) {
        if (isOutsideBuildHeight(pos.getY())) return;
        BlockState[][] c = chunk(pos.getX() >> 4, pos.getZ() >> 4);
        int si = (pos.getY() - getMinBuildHeight()) >> 4;
        if (c[si] == null) c[si] = new BlockState[4096];
        c[si][index(pos)] = state;
        int[] h = storage.heights.get(key(pos.getX() >> 4, pos.getZ() >> 4));
        int col = ((pos.getZ() & 15) << 4) | (pos.getX() & 15);
        if (!state.isAir() && pos.getY() > h[col]) h[col] = pos.getY();
        else if (state.isAir() && pos.getY() == h[col]) {
            int y = pos.getY();
            while (y >= getMinBuildHeight() && getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) y--;
            h[col] = y;
        }
        if (state.getLightEmission() > 0) storage.lightSources.add(pos.immutable()); else storage.lightSources.remove(pos);
    }

    public int getHeight(int x, int z) {
        chunk(x >> 4, z >> 4);
        return storage.heights.get(key(x >> 4, z >> 4))[((z & 15) << 4) | (x & 15)] + 1;
    }

    @Override public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return type.scan(this, x, getHeight(x, z) - 1, z); }

    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (isOutsideBuildHeight(pos.getY())) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        setBlockRaw(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, false);
        BlockEntity be = storage.blockEntities.get(pos);
        if (be != null && (old.getBlock() != state.getBlock() || !state.hasBlockEntity())) storage.blockEntities.remove(pos);
        if (state.hasBlockEntity() && !storage.blockEntities.containsKey(pos)) {
            BlockEntity created = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
            if (created != null) { created.setLevel(this); storage.blockEntities.put(pos, created); }
        } else if (storage.blockEntities.get(pos) != null) storage.blockEntities.get(pos).setBlockState(state);
        if (!isClientSide) state.onPlace(this, pos, old, false);
        if ((flags & 1) != 0) for (Direction d : Direction.values()) getBlockState(pos.relative(d)).handleNeighborChanged(this, pos.relative(d), state.getBlock(), pos, false);
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = pos.relative(d);
                BlockState ns = getBlockState(np);
                BlockState updated = ns.updateShape(d.getOpposite(), state, this, np, pos);
                if (updated != ns) setBlock(np, updated, flags & ~1);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    @Override public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        // Drops one item of the block itself here; Minecraft rolls the block's loot table, which
        // can give other items or none, and also plays the break effect.
        if (drop && !isClientSide && state.getBlock().asItem() != net.minecraft.world.item.Items.AIR)
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.getBlock())));
        return setBlock(pos, state.getFluidState().createLegacyBlock(), 3);
    }

    @Override public BlockEntity getBlockEntity(BlockPos pos) { getBlockState(pos); return storage.blockEntities.get(pos); }
    public Collection<BlockEntity> blockEntities() { return storage.blockEntities.values(); }

    @Override public int getBrightness(LightLayer layer, BlockPos pos) {
        // Block light is the strongest emission minus Manhattan distance, with no walls in the
        // way; Minecraft spreads light block by block and stops it at opaque blocks.
        if (layer == LightLayer.BLOCK) {
            int best = 0;
            for (BlockPos src : List.copyOf(storage.lightSources)) {
                int d = Math.abs(src.getX() - pos.getX()) + Math.abs(src.getY() - pos.getY()) + Math.abs(src.getZ() - pos.getZ());
                best = Math.max(best, getBlockState(src).getLightEmission() - d);
            }
            return best;
        }
        // Any non-air block without fluid above, glass included, gives sky light 0 here and each
        // fluid block takes 1; Minecraft lets sky light through clear blocks.
        int top = getHeight(pos.getX(), pos.getZ()) - 1;
        int water = 0;
        for (int y = pos.getY() + 1; y <= top; y++) {
            BlockState s = getBlockState(new BlockPos(pos.getX(), y, pos.getZ()));
            if (s.isAir()) continue;
            if (s.getFluidState().isEmpty() || !s.getCollisionShape(this, pos).isEmpty()) return 0;
            water++;
        }
        return Math.max(0, 15 - water);
    }

    @Override public boolean canSeeSky(BlockPos pos) { return getBrightness(LightLayer.SKY, pos) >= 15; }
    /**
     * Only three values here; Minecraft's sky darkening moves smoothly with the time of day, rain
     * and thunder.
     */
    public int getSkyDarken() { return isDay() ? (storage.raining ? 3 : 0) : 11; }
    public int getMaxLocalRawBrightness(BlockPos pos) { return getRawBrightness(pos, getSkyDarken()); }

    /**
     * Biomes are per column here; Minecraft keeps them per 4-block cell, so they can change with
     * height.
     */
    @Override public Holder<Biome> getBiome(BlockPos pos) {
        Holder<Biome> b = storage.biomes.get(key(pos.getX(), pos.getZ()));
        return b != null ? b : storage.generator.getBiome(pos.getX(), pos.getZ());
    }
    public void setBiome(int x, int z, Holder<Biome> biome) { storage.biomes.put(key(x, z), biome); }

    @Override public boolean isClientSide() { return isClientSide; }
    @Override public RandomSource getRandom() { return random; }
    /**
     * Always the overworld here; Minecraft's level keeps the key of its own dimension.
     */
    public ResourceKey<Level> dimension() { return OVERWORLD; }
    public long getGameTime() { return storage.gameTime; }
    public long getDayTime() { return storage.dayTime; }
    public void setDayTime(long time) { storage.dayTime = time; }
    /**
     * A fixed window of day time here; Minecraft derives daytime from the sky darkening.
     */
    public boolean isDay() { long t = storage.dayTime % 24000; return t < 12542 || t >= 23460; }
    public void setRaining(boolean raining) { storage.raining = raining; }
    public boolean isRainingAt(BlockPos pos) { return storage.raining && canSeeSky(pos); }
    public DamageSources damageSources() { return damageSources; }
    public MinecraftServer getServer() { return null; }

    @Override public void scheduleTick(BlockPos pos, Block block, int delay) {
        List<Object[]> due = storage.scheduled.computeIfAbsent(storage.gameTime + delay, k -> new ArrayList<>());
        for (List<Object[]> l : storage.scheduled.values()) for (Object[] t : l) if (t[0].equals(pos) && t[1] == block) return;
        due.add(new Object[] {pos.immutable(), block});
    }

    protected List<Object[]> takeDueTicks() {
        List<Object[]> due = new ArrayList<>();
        while (!storage.scheduled.isEmpty() && storage.scheduled.firstKey() <= storage.gameTime) due.addAll(storage.scheduled.pollFirstEntry().getValue());
        return due;
    }

    protected void advanceTime() { storage.gameTime++; storage.dayTime++; }

    @Override public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (!isClientSide || player != null) storage.log.add(String.format(Locale.ROOT, "sound %s at %.1f %.1f %.1f", sound, x, y, z));
    }
    @Override public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        if (isClientSide) storage.log.add(String.format(Locale.ROOT, "particle %s at %.1f %.1f %.1f", particle, x, y, z));
    }

    @Override public List<Entity> getAllEntities() { return entities; }
    /**
     * Returns true even for an entity already present; Minecraft's server refuses one whose UUID
     * is already loaded and returns false.
     */
    @Override public boolean addFreshEntity(Entity entity) { if (!entities.contains(entity)) entities.add(entity); return true; }
    public Entity getEntity(int id) { for (Entity e : entities) if (e.getId() == id) return e; return null; }

    /** Ticks every entity once (tickCount first, as the server does) and drops the removed ones. */
    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            e.tickCount++;
            e.tick();
        }
        entities.removeIf(e -> { if (e.isRemoved()) NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(e, this)); return e.isRemoved(); });
    }
}
