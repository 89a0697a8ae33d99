// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, AttributeInstance> instances;
    private AttributeSupplier(Map<Holder<Attribute>, AttributeInstance> instances) { this.instances = instances; }
    double getValue(Holder<Attribute> attribute) {
        AttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getKey().location());
        return i.getValue();
    }
    /**
     * Copies only the base value, while Minecraft's createInstance also copies the supplier
     * instance's modifiers.
     */
    AttributeInstance createInstance(Holder<Attribute> attribute) { AttributeInstance i = instances.get(attribute); return i == null ? null : new AttributeInstance(attribute, i.getBaseValue()); }
    public static AttributeSupplier.Builder builder() { return new Builder(); }
    public static class Builder {
        private final Map<Holder<Attribute>, AttributeInstance> builder = new LinkedHashMap<>();
        public AttributeSupplier.Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }
        public AttributeSupplier.Builder add(Holder<Attribute> attribute, double value) { builder.put(attribute, new AttributeInstance(attribute, value)); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(new LinkedHashMap<>(builder)); }
    }
}
