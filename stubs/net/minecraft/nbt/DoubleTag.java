// Stand-in for net.minecraft.nbt.DoubleTag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private DoubleTag(double v) { super(v, "d"); }
    public static DoubleTag valueOf(double v) { return new DoubleTag(v); }
}
