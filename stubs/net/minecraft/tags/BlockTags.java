// Stand-in for net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public final class BlockTags {
    public static final TagKey<Block> LOGS = null;
    public static final TagKey<Block> LEAVES = null;
    public static final TagKey<Block> FIRE = null;
    public BlockTags() {  }
    public static TagKey<Block> create(ResourceLocation p0) { return null; }
}
