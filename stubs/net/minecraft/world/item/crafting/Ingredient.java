// Stand-in for net.minecraft.world.item.crafting.Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

public final class Ingredient {
    public Ingredient() {  }
}
