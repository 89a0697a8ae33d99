// Stand-in for net.minecraft.core.registries.BuiltInRegistries: one MappedRegistry per registry key.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.levelgen.feature.*;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    /**
     * Plain MappedRegistry for each here, while vanilla makes BLOCK, ITEM, FLUID and ENTITY_TYPE
     * defaulted registries.
     */
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = registry(Registries.SOUND_EVENT);
    public static final MappedRegistry<Block> BLOCK = registry(Registries.BLOCK);
    public static final MappedRegistry<Item> ITEM = registry(Registries.ITEM);
    public static final MappedRegistry<net.minecraft.world.level.material.Fluid> FLUID = registry(Registries.FLUID);
    public static final MappedRegistry<MobEffect> MOB_EFFECT = registry(Registries.MOB_EFFECT);
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = registry(Registries.ENTITY_TYPE);
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = registry(Registries.BLOCK_ENTITY_TYPE);
    public static final MappedRegistry<Feature<?>> FEATURE = registry(Registries.FEATURE);
    public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = registry(Registries.CREATIVE_MODE_TAB);
    public static final MappedRegistry<Biome> BIOME = registry(Registries.BIOME);
    public static final MappedRegistry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTE = registry(Registries.ATTRIBUTE);

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<T>> key) {
        // A key not seen before gets a new registry, so this lookup never fails for an unknown
        // key, whereas vanilla's set of registries is fixed at bootstrap.
        return (MappedRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new MappedRegistry<>(key));
    }

    public static Collection<ResourceKey<?>> keys() { return REGISTRIES.keySet(); }
}
