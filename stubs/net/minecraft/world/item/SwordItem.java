// Stand-in for net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import java.util.*;
import java.util.function.*;

public class SwordItem extends Item {
    public SwordItem(Tier p0, Item.Properties p1) { super((Item.Properties) null); }
    public static ItemAttributeModifiers createAttributes(Tier p0, int p1, float p2) { return null; }
}
