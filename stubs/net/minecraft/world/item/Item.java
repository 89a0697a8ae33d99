// Stand-in for net.minecraft.world.item.Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    public static final java.util.Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new java.util.HashMap<>();
    public static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
    public static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
    private final int maxStackSize;
    private final int maxDamage;
    private final ItemAttributeModifiers attributeModifiers;
    @Override public Item asItem() { return this; }
    public Item(Item.Properties p0) { maxStackSize = p0.maxStackSize; maxDamage = p0.maxDamage; attributeModifiers = p0.attributeModifiers; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return attributeModifiers; }
    public float getDestroySpeed(ItemStack stack, BlockState state) { return 1.0F; }
    public InteractionResult useOn(UseOnContext ctx) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        ItemAttributeModifiers attributeModifiers = ItemAttributeModifiers.EMPTY;
        public Properties() {  }
        public Item.Properties stacksTo(int p0) { if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack."); maxStackSize = p0; return this; }
        public Item.Properties durability(int p0) { maxDamage = p0; maxStackSize = 1; return this; }
        public Item.Properties attributes(ItemAttributeModifiers p0) { attributeModifiers = p0; return this; }
    }
}
