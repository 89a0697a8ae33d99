// Stand-in for net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class LivingEntity extends Entity {
    public boolean swinging;
    protected LivingEntity(EntityType<? extends LivingEntity> p0, Level p1) { super(p0, p1); }
    public boolean canAttack(LivingEntity p0) { return false; }
    public float getScale() { return 0f; }
    public LivingEntity getLastHurtByMob() { return null; }
    public boolean hasEffect(Holder<MobEffect> p0) { return false; }
    public MobEffectInstance getEffect(Holder<MobEffect> p0) { return null; }
    public final boolean addEffect(MobEffectInstance p0) { return false; }
    public boolean addEffect(MobEffectInstance p0, Entity p1) { return false; }
    public boolean canBeAffected(MobEffectInstance p0) { return false; }
    public void heal(float p0) { }
    public float getHealth() { return 0f; }
    public void setHealth(float p0) { }
    public boolean isDeadOrDying() { return false; }
    protected SoundEvent getDeathSound() { return null; }
    public AttributeInstance getAttribute(Holder<Attribute> p0) { return null; }
    public double getAttributeValue(Holder<Attribute> p0) { return 0.0; }
    public final float getMaxHealth() { return 0f; }
    public boolean doHurtTarget(Entity p0) { return false; }
    public void swing(InteractionHand p0) { }
    public boolean isBlocking() { return false; }
    public boolean hasLineOfSight(Entity p0) { return false; }
    public boolean randomTeleport(double p0, double p1, double p2, boolean p3) { return false; }
    public boolean isHolding(Item p0) { return false; }
}
