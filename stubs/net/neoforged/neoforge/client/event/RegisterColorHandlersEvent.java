// Stand-in for net.neoforged.neoforge.client.event.RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class RegisterColorHandlersEvent extends Event {
    public RegisterColorHandlersEvent() {  }
    public static class Item extends RegisterColorHandlersEvent {
        public Item() {  }
        public void register(ItemColor p0, ItemLike... p1) { }
    }
}
