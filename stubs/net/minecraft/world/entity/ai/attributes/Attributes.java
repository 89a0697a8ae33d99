// Stand-in for net.minecraft.world.entity.ai.attributes.Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import java.util.*;
import java.util.function.*;

public class Attributes {
    public static final Holder<Attribute> ARMOR = null;
    public static final Holder<Attribute> ATTACK_DAMAGE = null;
    public static final Holder<Attribute> ATTACK_KNOCKBACK = null;
    public static final Holder<Attribute> ATTACK_SPEED = null;
    public static final Holder<Attribute> BLOCK_BREAK_SPEED = null;
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = null;
    public static final Holder<Attribute> FOLLOW_RANGE = null;
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = null;
    public static final Holder<Attribute> MAX_HEALTH = null;
    public static final Holder<Attribute> MOVEMENT_SPEED = null;
    public Attributes() {  }
}
