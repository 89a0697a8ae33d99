// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute (with the bounds of its RangedAttribute).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.util.*;

public class Attribute {
    private final double defaultValue, min, max;
    protected Attribute(double defaultValue, double min, double max) { this.defaultValue = defaultValue; this.min = min; this.max = max; }
    public double getDefaultValue() { return defaultValue; }
    public double sanitizeValue(double value) { return Double.isNaN(value) ? min : Mth.clamp(value, min, max); }
}
