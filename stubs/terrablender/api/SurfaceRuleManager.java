// Stand-in for terrablender.api.SurfaceRuleManager: surface rules per category and namespace.
package terrablender.api;

import java.util.*;
import net.minecraft.world.level.levelgen.*;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);
    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) { RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules); }
    /**
     * Not part of TerraBlender's API; exposes the stored rules for inspection.
     */
    public static Map<String, SurfaceRules.RuleSource> rules(RuleCategory category) { return RULES.getOrDefault(category, Map.of()); }
    public enum RuleCategory { OVERWORLD }
}
