// Stand-in for net.neoforged.neoforge.common.DeferredSpawnEggItem.
package net.neoforged.neoforge.common;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.*;

public class DeferredSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> p0, int p1, int p2, Item.Properties p3) { super(null, p1, p2, p3); typeSupplier = p0; }
    @Override protected EntityType<?> getDefaultType() { return typeSupplier.get(); }
    public static void registerSpawnEggColors(RegisterColorHandlersEvent.Item event) {
        for (Item item : BuiltInRegistries.ITEM) if (item instanceof DeferredSpawnEggItem egg) event.register((stack, layer) -> 0xFF000000 | egg.getColor(layer), egg);
    }
}
