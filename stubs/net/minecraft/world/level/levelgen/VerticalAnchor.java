// Stand-in for net.minecraft.world.level.levelgen.VerticalAnchor.
package net.minecraft.world.level.levelgen;

import java.util.*;
import java.util.function.*;

public interface VerticalAnchor {
    static VerticalAnchor absolute(int p0) { return null; }
    static VerticalAnchor aboveBottom(int p0) { return null; }
}
