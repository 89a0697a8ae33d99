// Stand-in for net.minecraft.world.level.material.Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new EmptyFluid());
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new FlowingFluid(false, () -> Fluids.WATER, () -> Fluids.FLOWING_WATER, () -> Blocks.WATER));
    public static final FlowingFluid WATER = register("water", new FlowingFluid(true, () -> Fluids.WATER, () -> Fluids.FLOWING_WATER, () -> Blocks.WATER));
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new FlowingFluid(false, () -> Fluids.LAVA, () -> Fluids.FLOWING_LAVA, () -> Blocks.LAVA));
    public static final FlowingFluid LAVA = register("lava", new FlowingFluid(true, () -> Fluids.LAVA, () -> Fluids.FLOWING_LAVA, () -> Blocks.LAVA));
    static {
        BuiltInRegistries.FLUID.tag(ResourceLocation.withDefaultNamespace("water")).addAll(java.util.List.of(ResourceLocation.withDefaultNamespace("water"), ResourceLocation.withDefaultNamespace("flowing_water")));
        BuiltInRegistries.FLUID.tag(ResourceLocation.withDefaultNamespace("lava")).addAll(java.util.List.of(ResourceLocation.withDefaultNamespace("lava"), ResourceLocation.withDefaultNamespace("flowing_lava")));
    }
    private Fluids() { }
    private static <T extends Fluid> T register(String id, T fluid) { return BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace(id), fluid); }
}
