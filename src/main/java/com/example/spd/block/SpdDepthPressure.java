/*
 * Holds the low-depth collapse used by GrudgeAbyssalRockBlock: schedule queues a tick 40 game
 * ticks ahead for server positions at y 40 or lower, and run, called from that block's tick, turns
 * the block into gravel and releases grudge gas. run returning false tells the caller the position
 * is too high and its own tick logic should go on.
 */
package com.example.spd.block;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public final class SpdDepthPressure {
    public static final int PRESSURE_INTERVAL_TICKS = 40;
    public static final int COLLAPSE_MAX_Y = 40;
    public static final double GAS_RADIUS = 4.0D;
    public static final int GRUDGE_DURATION_TICKS = 200;

    private SpdDepthPressure() {}

    public static void schedule(Level level, BlockPos pos, Block block) {
        if (level.isClientSide || pos.getY() > COLLAPSE_MAX_Y) return;
        level.scheduleTick(pos, block, PRESSURE_INTERVAL_TICKS);
    }

    public static boolean run(ServerLevel level, BlockPos pos, BlockState state) {
        if (pos.getY() > COLLAPSE_MAX_Y) return false;
        // The block is replaced only if it is still the one being ticked, but the gas is released
        // either way.
        if (level.getBlockState(pos).is(state.getBlock())) {
            level.setBlock(pos, Blocks.GRAVEL.defaultBlockState(), 3);
        }
        releaseGrudgeGas(level, pos);
        return true;
    }

    private static void releaseGrudgeGas(ServerLevel level, BlockPos pos) {
        double x = pos.getX() + 0.5D;
        double y = pos.getY() + 0.6D;
        double z = pos.getZ() + 0.5D;
        level.sendParticles(ParticleTypes.ASH, x, y, z, 20, 0.6D, 0.4D, 0.6D, 0.02D);
        level.sendParticles(ParticleTypes.LAVA, x, y, z, 6, 0.4D, 0.3D, 0.4D, 0.01D);

        // Inflating the one-block box by 4 gives a 9×9×9 region centred on the block.
        AABB box = new AABB(pos).inflate(GAS_RADIUS);
        for (Player player : level.getEntitiesOfClass(Player.class, box)) {
            // 200 ticks is 10 seconds at 20 ticks per second, at the lowest amplifier.
            player.addEffect(new MobEffectInstance(Spd.GRUDGE, GRUDGE_DURATION_TICKS, 0));
            if (player instanceof ServerPlayer serverPlayer) {
                SpdAdvancements.award(serverPlayer, SpdAdvancements.ABYSSAL_PRESSURE);
            }
        }
    }
}
