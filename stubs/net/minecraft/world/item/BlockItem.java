// Stand-in for net.minecraft.world.item.BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public class BlockItem extends Item {
    public BlockItem(Block p0, Item.Properties p1) { super((Item.Properties) null); }
}
