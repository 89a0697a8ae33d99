// Stand-in for net.minecraft.world.phys.shapes.VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.function.*;

public class VoxelShape {
    public VoxelShape() {  }
    public boolean isEmpty() { return false; }
}
