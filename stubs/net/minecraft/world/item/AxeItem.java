// Stand-in for net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier p0, Item.Properties p1) { super(p0, BlockTags.MINEABLE_WITH_AXE, p1); }
}
