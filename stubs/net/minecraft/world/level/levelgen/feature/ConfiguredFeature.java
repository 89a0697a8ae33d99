// Stand-in for net.minecraft.world.level.levelgen.feature.ConfiguredFeature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /**
     * Unlike the game, place takes no chunk generator and makes no write check at origin.
     */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) { return feature.place(new FeaturePlaceContext<>(level, random, origin, config)); }
}
