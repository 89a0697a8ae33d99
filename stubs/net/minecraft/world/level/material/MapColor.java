// Stand-in for net.minecraft.world.level.material.MapColor.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;

public class MapColor {
    public static final MapColor COLOR_BROWN = null;
    public static final MapColor COLOR_GREEN = null;
    public static final MapColor COLOR_BLACK = null;
    public MapColor() {  }
}
