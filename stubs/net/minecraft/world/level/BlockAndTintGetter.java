// Stand-in for net.minecraft.world.level.BlockAndTintGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;

public interface BlockAndTintGetter extends BlockGetter {
    default int getBrightness(LightLayer p0, BlockPos p1) { return 0; }
    default int getRawBrightness(BlockPos p0, int p1) { return 0; }
    default boolean canSeeSky(BlockPos p0) { return false; }
}
