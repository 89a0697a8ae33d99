// Stand-in for net.minecraft.world.level.ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;

public interface ServerLevelAccessor extends LevelAccessor {
    default ServerLevel getLevel() { return null; }
}
