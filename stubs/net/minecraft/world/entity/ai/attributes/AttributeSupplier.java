// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, AttributeInstance> instances;
    public AttributeSupplier() { this(new LinkedHashMap<>()); }
    AttributeSupplier(Map<Holder<Attribute>, AttributeInstance> instances) { this.instances = instances; }
    private AttributeInstance getAttributeInstance(Holder<Attribute> attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.getKey().location());
        return instance;
    }
    public double getValue(Holder<Attribute> attribute) { return getAttributeInstance(attribute).getValue(); }
    public double getBaseValue(Holder<Attribute> attribute) { return getAttributeInstance(attribute).getBaseValue(); }
    public AttributeInstance createInstance(Consumer<AttributeInstance> onDirty, Holder<Attribute> attribute) {
        AttributeInstance template = instances.get(attribute);
        if (template == null) return null;
        AttributeInstance instance = new AttributeInstance(attribute, onDirty);
        instance.replaceFrom(template);
        return instance;
    }
    public boolean hasAttribute(Holder<Attribute> attribute) { return instances.containsKey(attribute); }
    public Set<Holder<Attribute>> attributes() { return instances.keySet(); }
    public static AttributeSupplier.Builder builder() { return new Builder(); }
    public static class Builder {
        private final Map<Holder<Attribute>, AttributeInstance> builder = new LinkedHashMap<>();
        private boolean instanceFrozen;
        public Builder() {  }
        public Builder(AttributeSupplier copy) { builder.putAll(copy.instances); }
        private AttributeInstance create(Holder<Attribute> attribute) {
            AttributeInstance instance = new AttributeInstance(attribute, i -> {
                if (instanceFrozen) throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.getKey().location());
            });
            builder.put(attribute, instance);
            return instance;
        }
        public AttributeSupplier.Builder add(Holder<Attribute> attribute) { create(attribute); return this; }
        public AttributeSupplier.Builder add(Holder<Attribute> attribute, double value) { create(attribute).setBaseValue(value); return this; }
        public boolean hasAttribute(Holder<Attribute> attribute) { return builder.containsKey(attribute); }
        public AttributeSupplier build() { instanceFrozen = true; return new AttributeSupplier(new LinkedHashMap<>(builder)); }
    }
}
