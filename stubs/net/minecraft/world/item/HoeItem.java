// Stand-in for net.minecraft.world.item.HoeItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

public class HoeItem extends DiggerItem {
    /**
     * Tilling on use is missing here.
     */
    public HoeItem(Tier tier, Properties p) { super(tier, BlockTags.MINEABLE_WITH_HOE, p); }
}
