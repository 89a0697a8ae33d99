// Stand-in for net.minecraft.sounds.SoundSource.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;

public enum SoundSource {
    HOSTILE, AMBIENT;
}
