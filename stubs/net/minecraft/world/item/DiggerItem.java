// Stand-in for net.minecraft.world.item.DiggerItem.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;

public class DiggerItem extends Item {
    public DiggerItem(Tier p0, TagKey<Block> p1, Item.Properties p2) { super((Item.Properties) null); }
    public static ItemAttributeModifiers createAttributes(Tier p0, float p1, float p2) { return null; }
}
