// Stand-in for dev.emi.emi.api.EmiRegistry.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.*;
import java.util.function.*;

public interface EmiRegistry {
    void addCategory(EmiRecipeCategory p0);
    void addWorkstation(EmiRecipeCategory p0, EmiIngredient p1);
    void addRecipe(EmiRecipe p0);
}
