// Stand-in for net.minecraft.world.level.material.FluidState.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public final class FluidState {
    private final Fluid type;
    final int amount;
    final boolean falling;
    FluidState(Fluid type, int amount, boolean falling) { this.type = type; this.amount = amount; this.falling = falling; }
    public Fluid getType() { return type; }
    public boolean isEmpty() { return type.isEmpty(); }
    public boolean isSource() { return type.isSource(this); }
    public int getAmount() { return amount; }
    public boolean is(TagKey<Fluid> tag) { return type.is(tag); }
    public boolean is(Fluid fluid) { return type == fluid; }
    public BlockState createLegacyBlock() { return type.createLegacyBlock(this); }
}
