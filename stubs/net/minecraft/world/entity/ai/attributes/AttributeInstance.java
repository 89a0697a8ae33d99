// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final Map<ResourceLocation, AttributeModifier> modifierById = new LinkedHashMap<>();
    private final Map<ResourceLocation, AttributeModifier> permanentModifiers = new LinkedHashMap<>();
    private final Consumer<AttributeInstance> onDirty;
    private double baseValue;
    private boolean dirty = true;
    private double cachedValue;

    public AttributeInstance() { this(null, i -> { }); }
    public AttributeInstance(Holder<Attribute> attribute, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.onDirty = onDirty;
        this.baseValue = attribute == null ? 0.0 : attribute.value().getDefaultValue();
    }
    public Holder<Attribute> getAttribute() { return attribute; }
    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double value) { if (value != baseValue) { baseValue = value; setDirty(); } }
    protected void setDirty() { dirty = true; onDirty.accept(this); }
    public Collection<AttributeModifier> getModifiers() { return Collections.unmodifiableCollection(modifierById.values()); }
    public AttributeModifier getModifier(ResourceLocation id) { return modifierById.get(id); }
    public boolean hasModifier(ResourceLocation id) { return modifierById.containsKey(id); }
    private void addModifier(AttributeModifier modifier) {
        if (modifierById.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        setDirty();
    }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) {
        AttributeModifier old = modifierById.put(modifier.id(), modifier);
        if (!modifier.equals(old)) setDirty();
    }
    public void addTransientModifier(AttributeModifier modifier) { addModifier(modifier); }
    public void addOrReplacePermanentModifier(AttributeModifier modifier) { removeModifier(modifier.id()); addModifier(modifier); permanentModifiers.put(modifier.id(), modifier); }
    public void addPermanentModifier(AttributeModifier modifier) { addModifier(modifier); permanentModifiers.put(modifier.id(), modifier); }
    public void removeModifier(AttributeModifier modifier) { removeModifier(modifier.id()); }
    public boolean removeModifier(ResourceLocation id) {
        AttributeModifier removed = modifierById.remove(id);
        if (removed == null) return false;
        permanentModifiers.remove(id);
        setDirty();
        return true;
    }
    public void removeModifiers() { for (ResourceLocation id : new ArrayList<>(modifierById.keySet())) removeModifier(id); }
    public double getValue() {
        if (dirty) { cachedValue = calculateValue(); dirty = false; }
        return cachedValue;
    }
    private double calculateValue() {
        double base = baseValue;
        for (AttributeModifier m : modifierById.values()) if (m.operation() == AttributeModifier.Operation.ADD_VALUE) base += m.amount();
        double value = base;
        for (AttributeModifier m : modifierById.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) value += base * m.amount();
        for (AttributeModifier m : modifierById.values()) if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) value *= 1.0 + m.amount();
        return attribute == null ? value : attribute.value().sanitizeValue(value);
    }
    public void replaceFrom(AttributeInstance other) {
        baseValue = other.baseValue;
        modifierById.clear(); modifierById.putAll(other.modifierById);
        permanentModifiers.clear(); permanentModifiers.putAll(other.permanentModifiers);
        dirty = true;
    }
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", String.valueOf(BuiltInRegistries.ATTRIBUTE.getKey(attribute.value())));
        tag.putDouble("base", baseValue);
        ListTag list = new ListTag();
        for (AttributeModifier m : modifierById.values()) list.add(m.save());
        if (!list.isEmpty()) tag.put("modifiers", list);
        return tag;
    }
    public void load(CompoundTag tag) {
        baseValue = tag.getDouble("base");
        if (tag.contains("modifiers")) {
            for (Tag t : tag.getList("modifiers", 10)) {
                AttributeModifier m = AttributeModifier.load((CompoundTag) t);
                modifierById.put(m.id(), m);
                permanentModifiers.put(m.id(), m);
            }
        }
        setDirty();
    }
}
