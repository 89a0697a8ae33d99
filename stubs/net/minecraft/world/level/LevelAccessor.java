// Stand-in for net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;

public interface LevelAccessor extends EntityGetter, LevelReader, LevelWriter {
    void scheduleTick(BlockPos pos, Block block, int delay);
    /**
     * Gives the same default for every position, unlike Minecraft, which scales it with world age
     * and moon phase.
     */
    default DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
    /**
     * Normal difficulty unless overridden, unlike Minecraft, which reads the world's setting.
     */
    default net.minecraft.world.Difficulty getDifficulty() { return net.minecraft.world.Difficulty.NORMAL; }
    RandomSource getRandom();
    default void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }
    void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);
    void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
}
