// Stand-in for net.minecraft.world.item.crafting.Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

public final class Ingredient {
    private final List<net.minecraft.world.level.ItemLike> items = new ArrayList<>();
    public static Ingredient of(net.minecraft.world.level.ItemLike... p0) { Ingredient i = new Ingredient(); i.items.addAll(Arrays.asList(p0)); return i; }
    public Ingredient() {  }
}
