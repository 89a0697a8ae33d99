// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class AttributeInstance {
    public AttributeInstance() {  }
    public double getBaseValue() { return 0.0; }
    public void setBaseValue(double p0) { }
    public AttributeModifier getModifier(ResourceLocation p0) { return null; }
    public void addOrUpdateTransientModifier(AttributeModifier p0) { }
    public boolean removeModifier(ResourceLocation p0) { return false; }
}
