// Stand-in for net.minecraft.world.phys.AABB.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;

public class AABB {
    public AABB(BlockPos p0) {  }
    public AABB inflate(double p0, double p1, double p2) { return null; }
    public AABB inflate(double p0) { return null; }
}
