// Stand-in for net.minecraft.world.item.component.ItemAttributeModifiers.
package net.minecraft.world.item.component;

import java.util.*;
import java.util.function.*;

public final class ItemAttributeModifiers {
    public ItemAttributeModifiers() {  }
}
