// Stand-in for dev.emi.emi.api.stack.EmiStack.
package dev.emi.emi.api.stack;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class EmiStack implements EmiIngredient {
    private final Item item;
    private final long amount;

    protected EmiStack(Item item, long amount) { this.item = item; this.amount = amount; }
    public static EmiStack of(ItemLike item) { return of(item, 1); }
    public static EmiStack of(ItemLike item, long amount) { return new EmiStack(item.asItem(), amount); }
    @Override public String toString() { return BuiltInRegistries.ITEM.getKey(item) + " x" + amount; }
}
