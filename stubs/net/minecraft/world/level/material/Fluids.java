// Stand-in for net.minecraft.world.level.material.Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new EmptyFluid());
    /**
     * The game also registers flowing_water and flowing_lava as separate fluids; none exist here.
     */
    public static final FlowingFluid WATER = register("water", new FlowingFluid(() -> Blocks.WATER)), LAVA = register("lava", new FlowingFluid(() -> Blocks.LAVA));
    private static <T extends Fluid> T register(String id, T fluid) {
        ResourceLocation key = ResourceLocation.withDefaultNamespace(id);
        if (fluid instanceof FlowingFluid) BuiltInRegistries.FLUID.tag(key).add(key);
        return BuiltInRegistries.FLUID.register(key, fluid);
    }
}
