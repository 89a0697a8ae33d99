// Stand-in for net.minecraft.world.item.HoeItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier p0, Item.Properties p1) { super(p0, BlockTags.MINEABLE_WITH_HOE, p1); }
}
