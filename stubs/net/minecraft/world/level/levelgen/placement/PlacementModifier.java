// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier: turns one position into zero or more.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public interface PlacementModifier { Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos); }
