// Stand-in for net.minecraft.world.level.levelgen.feature.Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import java.util.*;
import java.util.function.*;

public class Feature<FC extends FeatureConfiguration> {
    public Feature(Codec<FC> p0) {  }
    public boolean place(FeaturePlaceContext<FC> p0) { return false; }
}
