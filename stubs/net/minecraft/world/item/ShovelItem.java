// Stand-in for net.minecraft.world.item.ShovelItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

public class ShovelItem extends DiggerItem {
    /**
     * Path-making on use is missing here.
     */
    public ShovelItem(Tier tier, Properties p) { super(tier, BlockTags.MINEABLE_WITH_SHOVEL, p); }
}
