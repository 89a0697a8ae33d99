// Stand-in for net.minecraft.world.entity.ai.sensing.Sensing: line-of-sight answers cached for one tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.world.entity.*;

public class Sensing {
    private final Mob mob;
    private final Map<Integer, Boolean> seen = new HashMap<>();
    public Sensing(Mob mob) { this.mob = mob; }
    public void tick() { seen.clear(); }
    public boolean hasLineOfSight(Entity entity) { return seen.computeIfAbsent(entity.getId(), id -> mob.hasLineOfSight(entity)); }
}
