// Stand-in for net.minecraft.world.item.PickaxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier p0, Item.Properties p1) { super((Tier) null, (TagKey<Block>) null, (Item.Properties) null); }
}
