// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.*;
import java.util.function.*;

public interface FeatureConfiguration {
}
