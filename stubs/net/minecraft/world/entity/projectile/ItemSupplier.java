// Stand-in for net.minecraft.world.entity.projectile.ItemSupplier.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;

public interface ItemSupplier {
}
