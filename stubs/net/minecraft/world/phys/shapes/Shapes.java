// Stand-in for net.minecraft.world.phys.shapes.Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.function.*;

public final class Shapes {
    public Shapes() {  }
    public static VoxelShape block() { return null; }
}
