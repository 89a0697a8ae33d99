// Stand-in for net.minecraft.world.level.material.FlowingFluid (source and flowing halves of water and lava; no spreading).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import java.util.function.*;

public class FlowingFluid extends Fluid {
    private final boolean source;
    private final Supplier<FlowingFluid> sourceFluid;
    private final Supplier<FlowingFluid> flowingFluid;
    private final Supplier<net.minecraft.world.level.block.Block> legacyBlock;
    FlowingFluid(boolean source, Supplier<FlowingFluid> sourceFluid, Supplier<FlowingFluid> flowingFluid, Supplier<net.minecraft.world.level.block.Block> legacyBlock) {
        this.source = source; this.sourceFluid = sourceFluid; this.flowingFluid = flowingFluid; this.legacyBlock = legacyBlock;
        registerDefaultState(new FluidState(this, source ? 8 : 1, false));
    }
    public Fluid getSource() { return sourceFluid.get(); }
    public Fluid getFlowing() { return flowingFluid.get(); }
    public FluidState getSource(boolean p0) { return new FluidState(sourceFluid.get(), 8, p0); }
    public FluidState getFlowing(int amount, boolean falling) { return new FluidState(flowingFluid.get(), amount, falling); }
    @Override protected boolean isSource(FluidState state) { return source; }
    @Override public int getAmount(FluidState state) { return state.amount; }
    @Override public boolean isSame(Fluid fluid) { return fluid == sourceFluid.get() || fluid == flowingFluid.get(); }
    @Override protected BlockState createLegacyBlock(FluidState state) { return legacyBlock.get().defaultBlockState().setValue(LiquidBlock.LEVEL, state.isSource() ? 0 : state.falling ? 8 : 8 - Math.min(state.amount, 7)); }
}
