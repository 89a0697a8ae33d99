// Stand-in for net.minecraft.tags.FluidTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public final class FluidTags {
    public static final TagKey<Fluid> WATER = TagKey.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("water")), LAVA = TagKey.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("lava"));
}
