// Stand-in for net.minecraft.advancements.AdvancementHolder: an advancement id with its criteria names.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.*;

public record AdvancementHolder(ResourceLocation id, Set<String> criteria) {
}
