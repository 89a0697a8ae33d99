// Stand-in for net.minecraft.advancements.AdvancementHolder: an advancement id with its criteria names.
package net.minecraft.advancements;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
}
