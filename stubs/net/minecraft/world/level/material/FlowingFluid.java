// Stand-in for net.minecraft.world.level.material.FlowingFluid.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;

public class FlowingFluid extends Fluid {
    public FlowingFluid() {  }
    public FluidState getSource(boolean p0) { return null; }
}
