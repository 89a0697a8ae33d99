// Stand-in for net.minecraft.world.level.material.FluidState (type, amount 1-8, falling).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;
    final int amount;
    final boolean falling;
    FluidState(Fluid type, int amount, boolean falling) { this.type = type; this.amount = amount; this.falling = falling; }
    public Fluid getType() { return type; }
    public boolean isEmpty() { return type.isEmpty(); }
    public boolean isSource() { return type.isSource(this); }
    public boolean isSourceOfType(Fluid fluid) { return type == fluid && isSource(); }
    public int getAmount() { return type.getAmount(this); }
    public boolean isFalling() { return falling; }
    public boolean is(TagKey<Fluid> tag) { return type.is(tag); }
    public boolean is(Fluid fluid) { return type == fluid; }
    public BlockState createLegacyBlock() { return type.createLegacyBlock(this); }
    @Override public boolean equals(Object o) { return o instanceof FluidState f && f.type == type && f.amount == amount && f.falling == falling; }
    @Override public int hashCode() { return (type.hashCode() * 31 + amount) * 2 + (falling ? 1 : 0); }
    @Override public String toString() { return type + (isEmpty() ? "" : "[amount=" + amount + ",falling=" + falling + "]"); }
}
