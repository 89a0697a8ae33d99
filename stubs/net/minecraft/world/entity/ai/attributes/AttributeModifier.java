// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;

public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", id.toString());
        tag.putDouble("amount", amount);
        tag.putString("operation", operation.name().toLowerCase(Locale.ROOT));
        return tag;
    }
    /**
     * Lacks Minecraft's ADD_MULTIPLIED_BASE operation.
     */
    public enum Operation { ADD_VALUE, ADD_MULTIPLIED_TOTAL }
}
