// Stand-in for net.minecraft.world.item.context.BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import java.util.*;
import java.util.function.*;

public class BlockPlaceContext {
    public BlockPlaceContext() {  }
    public BlockPos getClickedPos() { return null; }
}
