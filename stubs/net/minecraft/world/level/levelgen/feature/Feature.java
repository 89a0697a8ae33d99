// Stand-in for net.minecraft.world.level.levelgen.feature.Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public class Feature<FC extends FeatureConfiguration> {
    public Feature(Codec<FC> codec) { }
    /**
     * Returns false and places nothing here, whereas in Minecraft this method is abstract and each
     * feature implements it.
     */
    public boolean place(FeaturePlaceContext<FC> context) { return false; }
}
