// Stand-in for net.minecraft.core.registries.BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import java.util.*;
import java.util.function.*;

public class BuiltInRegistries {
    public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = null;
    public static final DefaultedRegistry<Item> ITEM = null;
    public BuiltInRegistries() {  }
}
