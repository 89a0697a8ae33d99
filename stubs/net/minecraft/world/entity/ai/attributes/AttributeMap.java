// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeMap: instances made from the supplier when first asked for.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeSupplier supplier;
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, supplier::createInstance); }
    public double getValue(Holder<Attribute> attribute) { AttributeInstance i = attributes.get(attribute); return i != null ? i.getValue() : supplier.getValue(attribute); }
    public void load(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.getCompound(i);
            AttributeInstance instance = BuiltInRegistries.ATTRIBUTE.getHolder(ResourceLocation.parse(tag.getString("id"))).map(this::getInstance).orElse(null);
            // Only the base value is restored and saved modifiers are dropped, unlike Minecraft,
            // which loads the modifiers too.
            if (instance != null) instance.setBaseValue(tag.getDouble("base"));
        }
    }
    public ListTag save() { ListTag list = new ListTag(); for (AttributeInstance i : attributes.values()) list.add(i.save()); return list; }
}
