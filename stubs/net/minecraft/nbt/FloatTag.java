// Stand-in for net.minecraft.nbt.FloatTag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
    private FloatTag(float v) { super(v, "f"); }
    public static FloatTag valueOf(float v) { return new FloatTag(v); }
}
