// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public record AttributeModifier() {
    public ResourceLocation id() { return null; }
    public double amount() { return 0.0; }
    public AttributeModifier.Operation operation() { return null; }
    public enum Operation {
        ;
        public static final AttributeModifier.Operation ADD_MULTIPLIED_TOTAL = null;
    }
}
