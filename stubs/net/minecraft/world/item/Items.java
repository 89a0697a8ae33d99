// Stand-in for net.minecraft.world.item.Items.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

public class Items {
    public static final Item COAL = null;
    public static final Item BONE_MEAL = null;
    public static final Item BONE = null;
    public Items() {  }
}
