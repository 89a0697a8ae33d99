// Stand-in for net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
    public static final TagKey<Block> INCORRECT_FOR_IRON_TOOL = vanilla("incorrect_for_iron_tool"), LOGS = vanilla("logs"), LEAVES = vanilla("leaves"), FIRE = vanilla("fire"), CORAL_BLOCKS = vanilla("coral_blocks"),
            MINEABLE_WITH_AXE = vanilla("mineable/axe"), MINEABLE_WITH_HOE = vanilla("mineable/hoe"), MINEABLE_WITH_PICKAXE = vanilla("mineable/pickaxe"), MINEABLE_WITH_SHOVEL = vanilla("mineable/shovel");
    public static TagKey<Block> create(ResourceLocation id) { return TagKey.create(Registries.BLOCK, id); }
    private static TagKey<Block> vanilla(String id) { return create(ResourceLocation.withDefaultNamespace(id)); }
}
