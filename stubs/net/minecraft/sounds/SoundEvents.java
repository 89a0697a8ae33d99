// Stand-in for net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;

public class SoundEvents {
    public static final SoundEvent BONE_BLOCK_BREAK = null;
    public static final SoundEvent BOTTLE_EMPTY = null;
    public static final SoundEvent DROWNED_AMBIENT_WATER = null;
    public static final SoundEvent ENDERMAN_SCREAM = null;
    public static final SoundEvent FIRE_EXTINGUISH = null;
    public static final SoundEvent HONEY_DRINK = null;
    public static final SoundEvent LLAMA_SPIT = null;
    public static final SoundEvent SCULK_BLOCK_SPREAD = null;
    public static final SoundEvent SCULK_SHRIEKER_SHRIEK = null;
    public static final SoundEvent SLIME_BLOCK_BREAK = null;
    public SoundEvents() {  }
}
