// Stand-in for net.minecraft.world.item.SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;

public class SpawnEggItem extends Item {
    public SpawnEggItem(EntityType<? extends Mob> p0, int p1, int p2, Item.Properties p3) { super((Item.Properties) null); }
}
