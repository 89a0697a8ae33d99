// Stand-in for net.minecraft.core.registries.Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.storage.loot.LootTable;
import java.util.*;
import java.util.function.*;

public class Registries {
    public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = null;
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = null;
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = null;
    public static final ResourceKey<Registry<Feature<?>>> FEATURE = null;
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECT = null;
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENT = null;
    public static final ResourceKey<Registry<Biome>> BIOME = null;
    public static final ResourceKey<Registry<LootTable>> LOOT_TABLE = null;
    public Registries() {  }
}
