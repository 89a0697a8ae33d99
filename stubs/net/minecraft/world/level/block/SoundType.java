// Stand-in for net.minecraft.world.level.block.SoundType.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

public class SoundType {
    public static final SoundType GRAVEL = null;
    public static final SoundType SAND = null;
    public static final SoundType SLIME_BLOCK = null;
    public SoundType() {  }
}
