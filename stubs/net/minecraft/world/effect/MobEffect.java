// Stand-in for net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final Map<Holder<Attribute>, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    /**
     * Category and color are dropped here, while Minecraft's MobEffect keeps both for its getters.
     */
    protected MobEffect(MobEffectCategory category, int color) { }
    public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) { attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation)); return this; }
    public void removeAttributeModifiers(AttributeMap map) { attributeModifiers.forEach((attribute, m) -> { AttributeInstance i = map.getInstance(attribute); if (i != null) i.removeModifier(m.id()); }); }
    // Each modifier scaled by amplifier + 1, as vanilla.
    public void addAttributeModifiers(AttributeMap map, int amplifier) {
        attributeModifiers.forEach((attribute, m) -> { AttributeInstance i = map.getInstance(attribute); if (i != null) i.addOrUpdateTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation())); });
    }
}
