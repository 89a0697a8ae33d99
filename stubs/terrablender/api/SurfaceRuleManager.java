// Stand-in for terrablender.api.SurfaceRuleManager.
package terrablender.api;

import net.minecraft.world.level.levelgen.SurfaceRules;
import java.util.*;
import java.util.function.*;

public class SurfaceRuleManager {
    public SurfaceRuleManager() {  }
    public static void addSurfaceRules(SurfaceRuleManager.RuleCategory p0, String p1, SurfaceRules.RuleSource p2) { }
    public enum RuleCategory {
        ;
        public static final SurfaceRuleManager.RuleCategory OVERWORLD = null;
    }
}
