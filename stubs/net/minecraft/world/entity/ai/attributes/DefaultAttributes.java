// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes: the vanilla suppliers, then those of EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;

public class DefaultAttributes {
    /**
     * Only three entity types have suppliers here, while vanilla lists every living entity type.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build(), EntityType.ZOMBIE, Zombie.createAttributes().build(), EntityType.PIG, Pig.createAttributes().build()));
    public static AttributeSupplier getSupplier(EntityType<?> type) { return SUPPLIERS.get(type); }
    public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
}
