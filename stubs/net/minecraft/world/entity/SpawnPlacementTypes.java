// Stand-in for net.minecraft.world.entity.SpawnPlacementTypes.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

public interface SpawnPlacementTypes {
    SpawnPlacementType IN_WATER = null;
    SpawnPlacementType ON_GROUND = null;
}
