// Stand-in for net.minecraft.world.item.Item.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import java.util.*;
import java.util.function.*;

public class Item implements ItemLike {
    public Item(Item.Properties p0) {  }
    public ItemStack getDefaultInstance() { return null; }
    public static class Properties {
        public Properties() {  }
        public Item.Properties stacksTo(int p0) { return null; }
        public Item.Properties attributes(ItemAttributeModifiers p0) { return null; }
    }
}
