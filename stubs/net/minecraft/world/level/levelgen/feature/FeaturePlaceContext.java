// Stand-in for net.minecraft.world.level.levelgen.feature.FeaturePlaceContext.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import java.util.*;
import java.util.function.*;

public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    public FeaturePlaceContext() {  }
    public WorldGenLevel level() { return null; }
    public RandomSource random() { return null; }
    public BlockPos origin() { return null; }
}
