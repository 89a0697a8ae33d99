// Stand-in for net.minecraft.world.item.CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = null;
    public CreativeModeTabs() {  }
}
