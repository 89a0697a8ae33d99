// Stand-in for dev.emi.emi.api.recipe.EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
    public final ResourceLocation id;

    public EmiRecipeCategory(ResourceLocation id, EmiRenderable icon) { this.id = id; }
    public Component getName() { return Component.translatable("emi.category." + id.getNamespace() + "." + id.getPath().replace('/', '.')); }
}
