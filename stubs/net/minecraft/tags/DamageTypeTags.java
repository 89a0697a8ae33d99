// Stand-in for net.minecraft.tags.DamageTypeTags.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;
import java.util.*;
import java.util.function.*;

public interface DamageTypeTags {
    TagKey<DamageType> IS_FIRE = null;
}
