// Stand-in for net.minecraft.world.level.WorldGenLevel.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

public interface WorldGenLevel extends ServerLevelAccessor {
}
