// Stand-in for net.minecraft.world.level.levelgen.Heightmap.
package net.minecraft.world.level.levelgen;

import java.util.*;
import java.util.function.*;

public class Heightmap {
    public Heightmap() {  }
    public enum Types {
        ;
        public static final Heightmap.Types MOTION_BLOCKING_NO_LEAVES = null;
    }
}
