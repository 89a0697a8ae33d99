/*
 * use starts the drink at once, the game then runs getUseDuration's 32 ticks with the drink
 * animation, and finishUsingItem applies the effect and consumes one item. Holding use for the
 * full duration is what reaches finishUsingItem.
 */
package com.example.spd.item;

import com.example.spd.Spd;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/** Drunk like a potion: grants Purified and leaves a glass bottle. */
public class PurifyingWaterItem extends Item {
    private static final int DRINK_TICKS = 32;
    /**
     * 3600 ticks is three minutes at 20 ticks per second.
     */
    private static final int PURIFIED_TICKS = 3600;

    public PurifyingWaterItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return ItemUtils.startUsingInstantly(level, player, hand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.isClientSide) {
            // Added only on the server, so the effect is applied once rather than also on the
            // client.
            entity.addEffect(new MobEffectInstance(Spd.PURIFIED, PURIFIED_TICKS));
        }
        stack.shrink(1);
        // A stack of 3 drops to 2 and is returned as is; only the last one is replaced by a glass
        // bottle, so a larger stack yields no bottle.
        return stack.isEmpty() ? new ItemStack(Items.GLASS_BOTTLE) : stack;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return DRINK_TICKS;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
