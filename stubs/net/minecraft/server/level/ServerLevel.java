// Stand-in for net.minecraft.server.level.ServerLevel: the overworld and its game tick.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;

public class ServerLevel extends Level implements WorldGenLevel {
    /**
     * Fixed at 3 here, while Minecraft reads the randomTickSpeed game rule (default 3) on every
     * tick.
     */
    public static final int RANDOM_TICK_SPEED = 3;
    private final MinecraftServer server;
    private final List<Runnable> tickListeners = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ChunkGenerator generator, long seed) {
        super(new Storage(generator), false, seed);
        this.server = server;
    }

    public Storage storage() { return storage; }
    @Override public ServerLevel getLevel() { return this; }
    @Override public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList(); }
    public void addTickListener(Runnable listener) { tickListeners.add(listener); }

    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Only appends a line to the storage log and returns count; Minecraft's ServerLevel sends
        // particle packets to nearby players and returns how many it reached.
        storage.log.add(String.format(Locale.ROOT, "particle %s x%d at %.1f %.1f %.1f", particle, count, x, y, z));
        return count;
    }

    /** One game tick: time, scheduled and random block ticks, block entities, entities, then tick listeners (spawning). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        advanceTime();
        for (Object[] t : takeDueTicks()) {
            BlockPos pos = (BlockPos) t[0];
            BlockState state = getBlockState(pos);
            if (state.is((Block) t[1])) state.tick(this, pos, random);
        }
        for (long k : new ArrayList<>(storage.chunksKeys())) {
            int cx = (int) (k >> 32), cz = (int) k;
            for (int sy = getMinBuildHeight(); sy < getMaxBuildHeight(); sy += 16) {
                if (!storage.hasSection(k, sy, getMinBuildHeight())) continue;
                for (int i = 0; i < RANDOM_TICK_SPEED; i++) {
                    BlockPos pos = new BlockPos(cx * 16 + random.nextInt(16), sy + random.nextInt(16), cz * 16 + random.nextInt(16));
                    BlockState state = getBlockState(pos);
                    if (state.isRandomlyTicking()) state.randomTick(this, pos, random);
                }
            }
        }
        for (BlockEntity be : new ArrayList<>(blockEntities())) {
            BlockState state = getBlockState(be.getBlockPos());
            if (be.isRemoved() || !(state.getBlock() instanceof EntityBlock eb)) continue;
            BlockEntityTicker ticker = eb.getTicker(this, state, be.getType());
            if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
        }
        tickEntities();
        tickListeners.forEach(Runnable::run);
    }
}
