// Stand-in for net.neoforged.neoforge.registries.DeferredBlock.
package net.neoforged.neoforge.registries;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> {
    public DeferredBlock() {  }
}
