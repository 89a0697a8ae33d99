// Stand-in for net.minecraft.world.entity.item.ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class ItemEntity extends Entity {
    public ItemEntity(EntityType<? extends ItemEntity> p0, Level p1) { super(p0, p1); }
    public ItemStack getItem() { return null; }
}
