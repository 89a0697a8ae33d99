// Stand-in for net.minecraft.world.level.levelgen.SurfaceRules.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;

public class SurfaceRules {
    public static final SurfaceRules.ConditionSource ON_FLOOR = null;
    public static final SurfaceRules.ConditionSource UNDER_FLOOR = null;
    public SurfaceRules() {  }
    public static SurfaceRules.ConditionSource not(SurfaceRules.ConditionSource p0) { return null; }
    public static SurfaceRules.ConditionSource verticalGradient(String p0, VerticalAnchor p1, VerticalAnchor p2) { return null; }
    public static SurfaceRules.ConditionSource waterBlockCheck(int p0, int p1) { return null; }
    public static SurfaceRules.ConditionSource isBiome(ResourceKey<Biome>... p0) { return null; }
    public static SurfaceRules.RuleSource ifTrue(SurfaceRules.ConditionSource p0, SurfaceRules.RuleSource p1) { return null; }
    public static SurfaceRules.RuleSource sequence(SurfaceRules.RuleSource... p0) { return null; }
    public static SurfaceRules.RuleSource state(BlockState p0) { return null; }
    public interface ConditionSource {
    }
    public interface RuleSource {
    }
}
