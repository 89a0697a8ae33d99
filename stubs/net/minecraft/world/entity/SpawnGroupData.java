// Stand-in for net.minecraft.world.entity.SpawnGroupData.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

public interface SpawnGroupData {
}
