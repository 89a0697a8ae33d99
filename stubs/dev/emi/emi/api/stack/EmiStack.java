// Stand-in for dev.emi.emi.api.stack.EmiStack: an item and an amount.
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class EmiStack implements EmiIngredient {
    private final Item item;
    private final long amount;

    protected EmiStack(Item item, long amount) { this.item = item; this.amount = amount; }
    public static EmiStack of(ItemLike item) { return of(item, 1); }
    public static EmiStack of(ItemLike item, long amount) { return new EmiStack(item.asItem(), amount); }
    public Item getItem() { return item; }
    public ResourceLocation getId() { return BuiltInRegistries.ITEM.getKey(item); }
    @Override public long getAmount() { return amount; }
    @Override public List<EmiStack> getEmiStacks() { return List.of(this); }
    @Override public String toString() { return getId() + " x" + amount; }
}
