// Stand-in for net.minecraft.world.entity.ai.sensing.Sensing.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;

public class Sensing {
    public Sensing() {  }
    public boolean hasLineOfSight(Entity p0) { return false; }
}
