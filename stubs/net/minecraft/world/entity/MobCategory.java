// Stand-in for net.minecraft.world.entity.MobCategory.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

public enum MobCategory {
    MONSTER, MISC;
}
