// Stand-in for net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;

public class SwordItem extends Item {
    public SwordItem(Tier tier, Properties p) { super(p.durability(tier.getUses())); }
    public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) { return DiggerItem.createAttributes(tier, attackDamage, attackSpeed); }
    @Override public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }
}
