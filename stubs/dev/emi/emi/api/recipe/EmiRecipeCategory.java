// Stand-in for dev.emi.emi.api.recipe.EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class EmiRecipeCategory {
    public final ResourceLocation id;

    /**
     * Ignores the icon, which EMI's category renders.
     */
    public EmiRecipeCategory(ResourceLocation id, EmiRenderable icon) { this.id = id; }
    public Component getName() { return Component.translatable("emi.category." + id.getNamespace() + "." + id.getPath().replace('/', '.')); }
}
