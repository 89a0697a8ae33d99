/*
 * Registers the reaction vessel with EMI when EMI loads this entrypoint: one category whose icon
 * and workstation are both the vessel item, then each recipe that
 * ReactionVesselEmiRecipe.createAll builds for it. The same category object is handed to every
 * recipe, so each one reports it from getCategory.
 */
package com.example.spd.compat.emi;

import com.example.spd.Spd;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import net.minecraft.resources.ResourceLocation;

@EmiEntrypoint
public class SpdEmiPlugin implements EmiPlugin {
	public static final ResourceLocation REACTION_VESSEL_ID =
			ResourceLocation.fromNamespaceAndPath("spd", "reaction_vessel");

	private static final EmiRecipeCategory REACTION_VESSEL = new EmiRecipeCategory(REACTION_VESSEL_ID,
			EmiStack.of(Spd.DARK_EROSION_REACTION_VESSEL_ITEM.get()));

	@Override
	public void register(EmiRegistry registry) {
		registry.addCategory(REACTION_VESSEL);
		registry.addWorkstation(REACTION_VESSEL, EmiStack.of(Spd.DARK_EROSION_REACTION_VESSEL_ITEM.get()));
		for (EmiRecipe recipe : ReactionVesselEmiRecipe.createAll(REACTION_VESSEL)) {
			registry.addRecipe(recipe);
		}
	}
}
