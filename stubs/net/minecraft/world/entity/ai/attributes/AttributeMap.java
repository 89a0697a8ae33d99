// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeSupplier supplier;
    private Consumer<AttributeInstance> onUpdate = i -> { };
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public void setOnUpdate(Consumer<AttributeInstance> onUpdate) { this.onUpdate = onUpdate; }
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute, a -> supplier.createInstance(i -> onUpdate.accept(i), a));
    }
    public boolean hasAttribute(Holder<Attribute> attribute) { return attributes.get(attribute) != null || supplier.hasAttribute(attribute); }
    public boolean hasModifier(Holder<Attribute> attribute, ResourceLocation id) { AttributeInstance i = attributes.get(attribute); return i != null ? i.getModifier(id) != null : false; }
    public double getValue(Holder<Attribute> attribute) { AttributeInstance i = attributes.get(attribute); return i != null ? i.getValue() : supplier.getValue(attribute); }
    public double getBaseValue(Holder<Attribute> attribute) { AttributeInstance i = attributes.get(attribute); return i != null ? i.getBaseValue() : supplier.getBaseValue(attribute); }
    public double getModifierValue(Holder<Attribute> attribute, ResourceLocation id) { AttributeModifier m = getInstance(attribute).getModifier(id); return m == null ? 0.0 : m.amount(); }
    public Collection<AttributeInstance> getInstances() { return attributes.values(); }
    public ListTag save() {
        ListTag list = new ListTag();
        for (AttributeInstance i : attributes.values()) if (i != null) list.add(i.save());
        return list;
    }
    public void load(ListTag list) {
        for (Tag t : list) {
            CompoundTag tag = (CompoundTag) t;
            Attribute attribute = BuiltInRegistries.ATTRIBUTE.get(ResourceLocation.parse(tag.getString("id")));
            if (attribute == null) continue;
            AttributeInstance instance = getInstance(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute));
            if (instance != null) instance.load(tag);
        }
    }
}
