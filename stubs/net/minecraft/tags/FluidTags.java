// Stand-in for net.minecraft.tags.FluidTags.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;
import java.util.*;
import java.util.function.*;

public final class FluidTags {
    public static final TagKey<Fluid> WATER = null;
    public FluidTags() {  }
}
