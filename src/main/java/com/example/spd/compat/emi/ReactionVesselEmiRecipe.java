/*
 * Describes the dark erosion reaction vessel's processes to the EMI recipe viewer and lays each
 * one out as a panel of widgets. createAll builds four recipes: three one-item conversions through
 * single, and one randomized ore roll through oreRoll, all sharing the time and fuel lines from
 * commonNotes. Each instance holds an immutable input, output list and note list. getDisplayWidth,
 * getDisplayHeight and addWidgets all derive positions from the same constants and from
 * contentHeight, so the reported size matches where widgets are placed. Output slots wrap into
 * rows of four, and notes stack below the tallest of the input slot, arrow and output grid.
 */
package com.example.spd.compat.emi;

import com.example.spd.Spd;
import com.example.spd.block.entity.DarkErosionReactionVesselBlockEntity;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

public final class ReactionVesselEmiRecipe implements EmiRecipe {
	/**
	 * Layout constants in pixels: SLOT is one item slot, and GAP is the spacing between slots, the
	 * arrow and the note block.
	 */
	private static final int PAD = 5;
	private static final int SLOT = 18;
	private static final int GAP = 2;
	private static final int ARROW_WIDTH = 24;
	private static final int ARROW_HEIGHT = 17;
	private static final int OUTPUTS_PER_ROW = 4;
	private static final int LINE_HEIGHT = 10;
	/**
	 * Converts the vessel's process time from ticks to the milliseconds the filling arrow takes;
	 * 50 ms is one tick at the standard 20 ticks per second.
	 */
	private static final int MILLIS_PER_TICK = 50;
	private static final int NOTE_COLOR = 0x404040;

	private final ResourceLocation id;

	private final EmiRecipeCategory category;

	private final EmiIngredient input;

	private final List<EmiStack> outputs;

	private final List<Component> notes;

	/**
	 * Extra line appended to every output slot's tooltip; it is null for single-output recipes,
	 * which append nothing.
	 */
	@Nullable
	private final Component outputTooltip;

	private ReactionVesselEmiRecipe(ResourceLocation id, EmiRecipeCategory category, EmiIngredient input,
			List<EmiStack> outputs, List<Component> notes, @Nullable Component outputTooltip) {
		this.id = id;
		this.category = category;
		this.input = input;
		// List.copyOf makes both lists immutable and rejects null elements, so getOutputs can hand
		// out the field directly.
		this.outputs = List.copyOf(outputs);
		this.notes = List.copyOf(notes);
		this.outputTooltip = outputTooltip;
	}

	public static List<EmiRecipe> createAll(EmiRecipeCategory category) {
		List<EmiRecipe> recipes = new ArrayList<>();
		recipes.add(single(category, "dark_eroded_liquid_gold",
				Spd.DARK_ERODED_LIQUID_GOLD_RAW.get(), 1, Spd.DARK_ERODED_LIQUID_GOLD.get()));
		recipes.add(single(category, "grudge_forged_powder",
				Spd.GRUDGE_CONDENSATE.get(), 1, Spd.GRUDGE_FORGED_POWDER.get()));
		recipes.add(single(category, "grudge_condensate",
				Spd.GRUDGE_THORNS_ITEM.get(), DarkErosionReactionVesselBlockEntity.THORNS_PER_CONDENSATE,
				Spd.GRUDGE_CONDENSATE.get()));
		recipes.add(oreRoll(category));
		return recipes;
	}

	/**
	 * Builds a recipe that turns inputCount of one item into a single output item, with only the
	 * common notes and no per-output tooltip.
	 */
	private static EmiRecipe single(EmiRecipeCategory category, String slug, Item input, int inputCount,
			Item output) {
		return new ReactionVesselEmiRecipe(id(slug), category, EmiStack.of(input, inputCount),
				List.of(EmiStack.of(output)), commonNotes(), null);
	}

	/**
	 * Splits the overall ORE_OUTPUT_CHANCE evenly across the items from oreOutputs; if the chance
	 * were 0.5 with 4 ores, each slot would show 0.125, which percent rounds to "13%".
	 */
	private static EmiRecipe oreRoll(EmiRecipeCategory category) {
		List<Item> ores = DarkErosionReactionVesselBlockEntity.oreOutputs();
		List<EmiStack> outputs = new ArrayList<>(ores.size());
		for (Item ore : ores) {
			outputs.add(EmiStack.of(ore));
		}
		float eachChance = DarkErosionReactionVesselBlockEntity.ORE_OUTPUT_CHANCE / ores.size();
		// Notes are drawn top to bottom in list order: the chance line, the "nothing" line, then
		// the common time and fuel lines.
		List<Component> notes = new ArrayList<>();
		notes.add(Component.translatable("emi.spd.reaction_vessel.chance",
				percent(DarkErosionReactionVesselBlockEntity.ORE_OUTPUT_CHANCE)));
		notes.add(Component.translatable("emi.spd.reaction_vessel.nothing"));
		notes.addAll(commonNotes());
		return new ReactionVesselEmiRecipe(id("dark_gold_silt"), category,
				EmiStack.of(Spd.DARK_GOLD_SILT_ITEM.get()), outputs, notes,
				Component.translatable("emi.spd.reaction_vessel.each", percent(eachChance)));
	}

	/**
	 * Shared note lines for every recipe: a time line given the fixed argument 10, and a fuel
	 * line. The 10 is not computed from PROCESS_TIME.
	 */
	private static List<Component> commonNotes() {
		return List.of(
				Component.translatable("emi.spd.reaction_vessel.time", 10),
				Component.translatable("emi.spd.reaction_vessel.fuel"));
	}

	/**
	 * For example, slug "grudge_condensate" gives spd:reaction_vessel/grudge_condensate, which
	 * keeps each recipe id distinct.
	 */
	private static ResourceLocation id(String slug) {
		return ResourceLocation.fromNamespaceAndPath("spd", "reaction_vessel/" + slug);
	}

	/**
	 * Rounds a 0–1 ratio to a whole-percent string; for example, 0.3 becomes "30%".
	 */
	private static String percent(float ratio) {
		return Math.round(ratio * 100.0F) + "%";
	}

	@Override
	public EmiRecipeCategory getCategory() {
		return this.category;
	}

	@Override
	public ResourceLocation getId() {
		return this.id;
	}

	@Override
	public List<EmiIngredient> getInputs() {
		return List.of(this.input);
	}

	/**
	 * Coal is shown as the catalyst for every recipe, whichever one is displayed.
	 */
	@Override
	public List<EmiIngredient> getCatalysts() {
		return List.of(EmiStack.of(Items.COAL));
	}

	@Override
	public List<EmiStack> getOutputs() {
		return this.outputs;
	}

	/**
	 * Width covers the input slot, the arrow and at most four output columns. With 9 ores there
	 * are 4 columns: 5+18+2+24+2+78+5 = 134. With one output: 5+18+2+24+2+18+5 = 74.
	 */
	@Override
	public int getDisplayWidth() {
		int columns = Math.min(this.outputs.size(), OUTPUTS_PER_ROW);
		return PAD + SLOT + GAP + ARROW_WIDTH + GAP + gridWidth(columns) + PAD;
	}

	@Override
	public int getDisplayHeight() {
		// For example, one output with the two common notes gives 5 + 18 + (2 + 2*10) + 5 = 52.
		return PAD + contentHeight() + notesHeight() + PAD;
	}

	@Override
	public void addWidgets(WidgetHolder widgets) {
		int contentHeight = contentHeight();
		// The input slot and arrow are centred vertically on the content band, so beside a tall
		// output grid they line up with its middle.
		widgets.addSlot(this.input, PAD, PAD + (contentHeight - SLOT) / 2);

		int arrowX = PAD + SLOT + GAP;
		widgets.addFillingArrow(arrowX, PAD + (contentHeight - ARROW_HEIGHT) / 2,
				DarkErosionReactionVesselBlockEntity.PROCESS_TIME * MILLIS_PER_TICK);

		int outputsX = arrowX + ARROW_WIDTH + GAP;
		// Outputs fill left to right, then wrap; index 5 lands in column 1, row 1, and each step
		// moves SLOT+GAP = 20 pixels.
		for (int i = 0; i < this.outputs.size(); i++) {
			int column = i % OUTPUTS_PER_ROW;
			int row = i / OUTPUTS_PER_ROW;
			SlotWidget slot = widgets.addSlot(this.outputs.get(i),
					outputsX + column * (SLOT + GAP), PAD + row * (SLOT + GAP));
			if (this.outputTooltip != null) {
				slot.appendTooltip(this.outputTooltip);
			}
		}

		// Notes start GAP below the content band, which matches the GAP counted in notesHeight.
		int noteY = PAD + contentHeight + GAP;
		for (Component note : this.notes) {
			widgets.addText(note, PAD, noteY, NOTE_COLOR, false);
			noteY += LINE_HEIGHT;
		}
	}

	/**
	 * rows is a ceiling division: 5 outputs give 2 rows and a grid 2*18+2 = 38 tall. The band is
	 * never shorter than one slot (18), which already exceeds the arrow's 17.
	 */
	private int contentHeight() {
		int rows = (this.outputs.size() + OUTPUTS_PER_ROW - 1) / OUTPUTS_PER_ROW;
		return Math.max(SLOT, Math.max(ARROW_HEIGHT, gridHeight(rows)));
	}

	private int notesHeight() {
		// An empty note list adds no height; otherwise the block is GAP plus one LINE_HEIGHT per
		// note.
		return this.notes.isEmpty() ? 0 : GAP + this.notes.size() * LINE_HEIGHT;
	}

	private static int gridWidth(int cells) {
		// Puts gaps only between neighbouring cells, so zero or fewer cells yields 0 instead of
		// -GAP.
		return cells <= 0 ? 0 : cells * SLOT + (cells - 1) * GAP;
	}

	private static int gridHeight(int rows) {
		return rows <= 0 ? 0 : rows * SLOT + (rows - 1) * GAP;
	}
}
