// Stand-in for dev.emi.emi.api.stack.EmiStack.
package dev.emi.emi.api.stack;

import net.minecraft.world.level.ItemLike;
import java.util.*;
import java.util.function.*;

public class EmiStack implements EmiIngredient {
    public EmiStack() {  }
    public static EmiStack of(ItemLike p0) { return null; }
    public static EmiStack of(ItemLike p0, long p1) { return null; }
}
