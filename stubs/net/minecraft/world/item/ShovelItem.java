// Stand-in for net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier p0, Item.Properties p1) { super((Tier) null, (TagKey<Block>) null, (Item.Properties) null); }
}
