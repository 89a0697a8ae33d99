// Stand-in for net.minecraft.world.level.material.FluidState.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;

public final class FluidState {
    public FluidState() {  }
    public boolean isEmpty() { return false; }
}
