// Stand-in for net.minecraft.world.level.Level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;

public class Level implements LevelAccessor {
    public final RandomSource random = null;
    public final boolean isClientSide = false;
    public Level() {  }
    public boolean setBlockAndUpdate(BlockPos p0, BlockState p1) { return false; }
    public void playSound(Player p0, double p1, double p2, double p3, SoundEvent p4, SoundSource p5, float p6, float p7) { }
    public boolean isRainingAt(BlockPos p0) { return false; }
    public ResourceKey<Level> dimension() { return null; }
    public long getGameTime() { return 0L; }
    public boolean isDay() { return false; }
    public DamageSources damageSources() { return null; }
}
