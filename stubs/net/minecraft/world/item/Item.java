// Stand-in for net.minecraft.world.item.Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage"), BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
    private final Properties properties;
    public Item(Properties p) { properties = p; }
    @Override public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }
    public int getMaxDamage(ItemStack stack) { return properties.maxDamage; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributeModifiers; }
    public InteractionResult useOn(UseOnContext ctx) { return InteractionResult.PASS; }
    /**
     * Always passes here; in Minecraft an item with a food component starts being eaten when the
     * player can eat.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    /**
     * Fixed at 1 here; in Minecraft the item's tool component, if present, sets this speed and
     * whether drops are correct.
     */
    public float getDestroySpeed(ItemStack stack, BlockState state) { return 1.0F; }
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;
        public Properties stacksTo(int n) { maxStackSize = n; return this; }
        public Properties durability(int uses) { maxDamage = uses; maxStackSize = 1; return this; }
        public Properties attributes(ItemAttributeModifiers modifiers) { attributeModifiers = modifiers; return this; }
    }
}
