// Stand-in for dev.emi.emi.api.recipe.EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class EmiRecipeCategory {
    public EmiRecipeCategory(ResourceLocation p0, EmiRenderable p1) {  }
}
