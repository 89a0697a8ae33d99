// Stand-in for net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public interface LevelAccessor extends EntityGetter,LevelReader,LevelWriter {
    default void scheduleTick(BlockPos p0, Block p1, int p2) { }
    default DifficultyInstance getCurrentDifficultyAt(BlockPos p0) { return null; }
    default RandomSource getRandom() { return null; }
    default void playSound(Player p0, BlockPos p1, SoundEvent p2, SoundSource p3, float p4, float p5) { }
    default void addParticle(ParticleOptions p0, double p1, double p2, double p3, double p4, double p5, double p6) { }
}
