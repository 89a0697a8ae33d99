// Stand-in for net.minecraft.world.level.LightLayer.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

public enum LightLayer {
    SKY;
}
