// Stand-in for net.minecraft.nbt.NumericTag: one class for byte/short/int/long/float/double tags, told apart by suffix.
package net.minecraft.nbt;

public class NumericTag implements Tag {
    private final Number value;
    private final String suffix;

    public NumericTag(Number value, String suffix) { this.value = value; this.suffix = suffix; }
    /**
     * Truncates toward zero, so -1.5 gives -1, while vanilla's double and float tags floor it to
     * -2.
     */
    public int getAsInt() { return value.intValue(); }
    public long getAsLong() { return value.longValue(); }
    public float getAsFloat() { return value.floatValue(); }
    public double getAsDouble() { return value.doubleValue(); }
    @Override public Tag copy() { return this; }
    @Override public String toString() { return value + suffix; }
}
