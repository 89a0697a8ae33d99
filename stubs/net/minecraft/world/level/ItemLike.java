// Stand-in for net.minecraft.world.level.ItemLike.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

public interface ItemLike {
}
