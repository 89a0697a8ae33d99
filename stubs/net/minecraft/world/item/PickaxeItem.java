// Stand-in for net.minecraft.world.item.PickaxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier p0, Item.Properties p1) { super(p0, BlockTags.MINEABLE_WITH_PICKAXE, p1); }
}
