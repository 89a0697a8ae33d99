// Stand-in for dev.emi.emi.registry.EmiRegistryImpl.
package dev.emi.emi.registry;

import dev.emi.emi.api.*;
import dev.emi.emi.api.recipe.*;
import dev.emi.emi.api.stack.*;
import dev.emi.emi.api.widget.*;
import java.util.*;
import net.neoforged.fml.*;

public class EmiRegistryImpl implements EmiRegistry {
    private static EmiRegistryImpl instance;
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final List<Map.Entry<EmiRecipeCategory, EmiIngredient>> workstations = new ArrayList<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();

    public static EmiRegistryImpl get() {
        if (instance == null) {
            instance = new EmiRegistryImpl();
            for (Class<?> c : ModLoader.annotated(EmiEntrypoint.class)) {
                try { ((EmiPlugin) c.getDeclaredConstructor().newInstance()).register(instance); }
                catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
        return instance;
    }

    @Override public void addCategory(EmiRecipeCategory category) { categories.add(category); }
    @Override public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) { workstations.add(Map.entry(category, workstation)); }
    @Override public void addRecipe(EmiRecipe recipe) { recipes.add(recipe); }

    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (EmiRecipeCategory category : categories) {
            lines.add("Category " + category.id + " \"" + category.getName().getString() + "\"");
            for (var w : workstations) if (w.getKey() == category) lines.add("  workstation " + w.getValue());
            for (EmiRecipe recipe : recipes) if (recipe.getCategory() == category) {
                lines.add("  recipe " + recipe.getId() + " (" + recipe.getDisplayWidth() + "x" + recipe.getDisplayHeight() + ")");
                lines.add("    inputs " + recipe.getInputs());
                lines.add("    catalysts " + recipe.getCatalysts());
                lines.add("    outputs " + recipe.getOutputs());
                List<Widget> widgets = new ArrayList<>();
                recipe.addWidgets(new WidgetHolder() {
                    @Override public <T extends Widget> T add(T widget) { widgets.add(widget); return widget; }
                });
                widgets.forEach(w -> lines.add("    " + w));
            }
        }
        return lines;
    }
}
