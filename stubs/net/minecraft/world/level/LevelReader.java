// Stand-in for net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import java.util.*;
import java.util.function.*;

public interface LevelReader extends BlockAndTintGetter {
    default Holder<Biome> getBiome(BlockPos p0) { return null; }
    default boolean isClientSide() { return false; }
    default boolean isEmptyBlock(BlockPos p0) { return false; }
}
