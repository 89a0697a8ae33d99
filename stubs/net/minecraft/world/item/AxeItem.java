// Stand-in for net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

import net.minecraft.tags.*;

/**
 * Use-on stripping and scraping are missing here, unlike Minecraft.
 */
public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties p) { super(tier, BlockTags.MINEABLE_WITH_AXE, p); }
}
