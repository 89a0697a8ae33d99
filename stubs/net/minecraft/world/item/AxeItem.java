// Stand-in for net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier p0, Item.Properties p1) { super((Tier) null, (TagKey<Block>) null, (Item.Properties) null); }
}
