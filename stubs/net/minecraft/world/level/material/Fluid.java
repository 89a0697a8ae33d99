// Stand-in for net.minecraft.world.level.material.Fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class Fluid {
    private FluidState defaultFluidState = new FluidState(this, 0, false);
    protected final void registerDefaultState(FluidState state) { defaultFluidState = state; }
    public final FluidState defaultFluidState() { return defaultFluidState; }
    /**
     * Abstract in the game; here it is fixed to false, and createLegacyBlock below to air.
     */
    protected boolean isSource(FluidState state) { return false; }
    protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
    protected boolean isEmpty() { return false; }
    public boolean isSame(Fluid fluid) { return fluid == this; }
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.isInTag(tag, this); }
}
