// Stand-in for net.minecraft.sounds.SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class SoundEvent {
    public SoundEvent() {  }
    public static SoundEvent createVariableRangeEvent(ResourceLocation p0) { return null; }
}
