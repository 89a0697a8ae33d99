// Stand-in for net.minecraft.world.level.material.FlowingFluid.
package net.minecraft.world.level.material;

import java.util.function.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class FlowingFluid extends Fluid {
    private final Supplier<Block> legacyBlock;
    FlowingFluid(Supplier<Block> legacyBlock) { this.legacyBlock = legacyBlock; registerDefaultState(getSource(false)); }
    public FluidState getSource(boolean falling) { return new FluidState(this, 8, falling); }
    public FluidState getFlowing(int amount, boolean falling) { return new FluidState(this, amount, falling); }
    /**
     * A falling full state counts as flowing here, whereas Minecraft treats every state of a
     * source fluid as a source.
     */
    @Override protected boolean isSource(FluidState state) { return state.amount == 8 && !state.falling; }
    @Override protected BlockState createLegacyBlock(FluidState state) { return legacyBlock.get().defaultBlockState().setValue(LiquidBlock.LEVEL, isSource(state) ? 0 : state.falling ? 8 : 8 - Math.min(state.amount, 7)); }
}
