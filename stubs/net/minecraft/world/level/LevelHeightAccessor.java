// Stand-in for net.minecraft.world.level.LevelHeightAccessor.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

public interface LevelHeightAccessor {
    default int getMinBuildHeight() { return 0; }
    default int getMaxBuildHeight() { return 0; }
}
