// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import java.util.*;
import java.util.function.*;

public class AttributeSupplier {
    public AttributeSupplier() {  }
    public static class Builder {
        public Builder() {  }
        public AttributeSupplier.Builder add(Holder<Attribute> p0, double p1) { return null; }
        public AttributeSupplier build() { return null; }
    }
}
