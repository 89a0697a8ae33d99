// Stand-in for net.minecraft.world.level.material.Fluids.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;

public class Fluids {
    public static final FlowingFluid WATER = null;
    public Fluids() {  }
}
