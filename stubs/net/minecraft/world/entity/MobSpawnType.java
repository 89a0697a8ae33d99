// Stand-in for net.minecraft.world.entity.MobSpawnType.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

public enum MobSpawnType {
    STRUCTURE;
}
