// Stand-in for net.minecraft.world.level.levelgen.SurfaceRules: rule and condition trees evaluated per block of a column.
package net.minecraft.world.level.levelgen;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

public class SurfaceRules {
    /**
     * UNDER_FLOOR uses a fixed depth of 4 here, whereas Minecraft adds a noise-varied surface
     * depth to 1 for each column.
     */
    public static final ConditionSource ON_FLOOR = c -> c.stoneDepthAbove <= 1, UNDER_FLOOR = c -> c.stoneDepthAbove <= 4;
    public static ConditionSource not(ConditionSource condition) { return c -> !condition.test(c); }
    public static ConditionSource verticalGradient(String name, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) {
        return c -> {
            int lo = trueAtAndBelow.resolveY(c.level), hi = falseAtAndAbove.resolveY(c.level);
            return c.y <= lo || c.y < hi && new SplittableRandom(Objects.hash(c.seed, name, c.x, c.y, c.z)).nextDouble() < (hi - c.y) / (double) (hi - lo);
        };
    }
    public static ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) {
        return c -> c.waterHeight == Integer.MIN_VALUE || c.y + offset + c.stoneDepthAbove * surfaceDepthMultiplier >= c.waterHeight;
    }
    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) { return c -> Arrays.stream(biomes).anyMatch(c.biome::is); }
    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) { return c -> condition.test(c) ? rule.apply(c) : null; }
    public static RuleSource sequence(RuleSource... rules) { return c -> { for (RuleSource r : rules) { BlockState s = r.apply(c); if (s != null) return s; } return null; }; }
    public static RuleSource state(BlockState state) { return c -> state; }

    public interface ConditionSource { boolean test(Context context); }
    public interface RuleSource { BlockState apply(Context context); }

    public static final class Context {
        final LevelHeightAccessor level;
        final long seed;
        public Holder<Biome> biome;
        public int x, y, z, stoneDepthAbove, waterHeight = Integer.MIN_VALUE;
        public Context(LevelHeightAccessor level, long seed) { this.level = level; this.seed = seed; }
    }
}
