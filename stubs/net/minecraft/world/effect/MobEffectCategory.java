// Stand-in for net.minecraft.world.effect.MobEffectCategory.
package net.minecraft.world.effect;

import java.util.*;
import java.util.function.*;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL;
}
