// Stand-in for net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier p0, Item.Properties p1) { super(p0, BlockTags.MINEABLE_WITH_SHOVEL, p1); }
}
