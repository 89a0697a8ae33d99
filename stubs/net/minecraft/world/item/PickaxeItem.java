// Stand-in for net.minecraft.world.item.PickaxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties p) { super(tier, BlockTags.MINEABLE_WITH_PICKAXE, p); }
}
