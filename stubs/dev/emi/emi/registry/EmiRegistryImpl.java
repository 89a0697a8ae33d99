// Stand-in for dev.emi.emi.registry.EmiRegistryImpl: what the @EmiEntrypoint plugins registered (loaded on first use, after the mod).
package dev.emi.emi.registry;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.widget.Widget;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.*;
import net.neoforged.fml.ModLoader;

public class EmiRegistryImpl implements EmiRegistry {
    private static EmiRegistryImpl instance;
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();

    /** Runs every @EmiEntrypoint plugin once and keeps what they registered. */
    public static synchronized EmiRegistryImpl get() {
        if (instance == null) {
            EmiRegistryImpl registry = new EmiRegistryImpl();
            for (Class<?> c : ModLoader.annotated(EmiEntrypoint.class)) {
                try {
                    ((EmiPlugin) c.getDeclaredConstructor().newInstance()).register(registry);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("EMI plugin " + c.getName() + " failed", e);
                }
            }
            instance = registry;
        }
        return instance;
    }

    @Override public void addCategory(EmiRecipeCategory category) { categories.add(category); }
    @Override public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) { workstations.computeIfAbsent(category, k -> new ArrayList<>()).add(workstation); }
    @Override public void addRecipe(EmiRecipe recipe) { recipes.add(recipe); }

    /** The widgets a recipe adds to its display. */
    public static List<Widget> widgets(EmiRecipe recipe) {
        List<Widget> widgets = new ArrayList<>();
        recipe.addWidgets(new WidgetHolder() {
            @Override public int getWidth() { return recipe.getDisplayWidth(); }
            @Override public int getHeight() { return recipe.getDisplayHeight(); }
            @Override public <T extends Widget> T add(T widget) { widgets.add(widget); return widget; }
        });
        return widgets;
    }

    /** The categories, their workstations and recipes with their widgets, as printed by the console's emi command. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (EmiRecipeCategory category : categories) {
            lines.add("Category " + category.getId() + " \"" + category.getName().getString() + "\"");
            for (EmiIngredient w : workstations.getOrDefault(category, List.of())) lines.add("  workstation " + stacks(w));
            for (EmiRecipe recipe : recipes) {
                if (recipe.getCategory() != category) continue;
                lines.add("  recipe " + recipe.getId() + " (" + recipe.getDisplayWidth() + "x" + recipe.getDisplayHeight() + ")");
                lines.add("    inputs " + recipe.getInputs().stream().map(EmiRegistryImpl::stacks).toList());
                lines.add("    catalysts " + recipe.getCatalysts().stream().map(EmiRegistryImpl::stacks).toList());
                lines.add("    outputs " + recipe.getOutputs());
                for (Widget widget : widgets(recipe)) lines.add("    " + widget);
            }
        }
        for (EmiRecipe recipe : recipes) if (!categories.contains(recipe.getCategory())) lines.add("Recipe " + recipe.getId() + " in an unregistered category");
        return lines;
    }

    private static String stacks(EmiIngredient ingredient) {
        return ingredient.getEmiStacks().size() == 1 ? ingredient.getEmiStacks().get(0).toString() : ingredient.getEmiStacks().toString();
    }
}
