// Stand-in for net.minecraft.world.level.levelgen.SurfaceRules: rule and condition trees evaluated per block of a column.
package net.minecraft.world.level.levelgen;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
    public static final SurfaceRules.ConditionSource ON_FLOOR = c -> c.stoneDepthAbove <= 1;
    public static final SurfaceRules.ConditionSource UNDER_FLOOR = c -> c.stoneDepthAbove <= 1 + c.surfaceDepth;
    public static SurfaceRules.ConditionSource not(SurfaceRules.ConditionSource condition) { return c -> !condition.test(c); }
    public static SurfaceRules.ConditionSource verticalGradient(String name, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) {
        long salt = name.hashCode();
        return c -> {
            int lo = trueAtAndBelow.resolveY(c.level), hi = falseAtAndAbove.resolveY(c.level);
            if (c.y <= lo) return true;
            if (c.y >= hi) return false;
            double chance = (hi - c.y) / (double) (hi - lo);
            return c.random(salt) < chance;
        };
    }
    public static SurfaceRules.ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) {
        return c -> c.waterHeight == Integer.MIN_VALUE || c.y + offset + c.stoneDepthAbove * surfaceDepthMultiplier >= c.waterHeight;
    }
    @SafeVarargs
    public static SurfaceRules.ConditionSource isBiome(ResourceKey<Biome>... biomes) {
        List<ResourceKey<Biome>> keys = List.of(biomes);
        return c -> keys.stream().anyMatch(c.biome::is);
    }
    public static SurfaceRules.RuleSource ifTrue(SurfaceRules.ConditionSource condition, SurfaceRules.RuleSource rule) { return c -> condition.test(c) ? rule.apply(c) : null; }
    public static SurfaceRules.RuleSource sequence(SurfaceRules.RuleSource... rules) {
        return c -> { for (RuleSource r : rules) { BlockState s = r.apply(c); if (s != null) return s; } return null; };
    }
    public static SurfaceRules.RuleSource state(BlockState state) { return c -> state; }

    public interface ConditionSource {
        boolean test(Context context);
    }
    /** The state for the context's block, or null when the rule does not apply. */
    public interface RuleSource {
        BlockState apply(Context context);
    }

    /** One block of a column: its biome, height, depth below the column's top solid block (1 at the top) and the water surface above. */
    public static final class Context {
        public final LevelHeightAccessor level;
        public final long seed;
        public Holder<Biome> biome;
        public int x, y, z, stoneDepthAbove, surfaceDepth, waterHeight = Integer.MIN_VALUE;

        public Context(LevelHeightAccessor level, long seed) { this.level = level; this.seed = seed; }
        /** A uniform value in [0, 1) fixed by the seed, the position and the salt (vanilla's positional random). */
        public double random(long salt) {
            long h = seed ^ salt * 0x9E3779B97F4A7C15L ^ x * 3129871L ^ (long) z * 116129781L ^ y * 0x5DEECE66DL;
            h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33; h *= 0xc4ceb9fe1a85ec53L; h ^= h >>> 33;
            return (h >>> 11) * 0x1.0p-53;
        }
    }
}
