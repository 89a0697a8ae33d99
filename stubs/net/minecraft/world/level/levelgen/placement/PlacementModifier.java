// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier: turns one position into zero or more.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public interface PlacementModifier { Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos); }
