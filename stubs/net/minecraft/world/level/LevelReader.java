// Stand-in for net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public interface LevelReader extends BlockAndTintGetter {
    Holder<Biome> getBiome(BlockPos pos);
    boolean isClientSide();
    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    /**
     * Fixed at 63; Minecraft takes sea level from the level.
     */
    default int getSeaLevel() { return 63; }
    default int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return type.scan(this, x, getMaxBuildHeight() - 1, z); }
}
