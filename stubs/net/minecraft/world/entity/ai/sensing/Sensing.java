// Stand-in for net.minecraft.world.entity.ai.sensing.Sensing.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;
    private final Set<Integer> seen = new HashSet<>();
    private final Set<Integer> unseen = new HashSet<>();
    public Sensing(Mob mob) { this.mob = mob; }
    public void tick() { this.seen.clear(); this.unseen.clear(); }
    public boolean hasLineOfSight(Entity p0) {
        int id = p0.getId();
        if (this.seen.contains(id)) return true;
        if (this.unseen.contains(id)) return false;
        boolean visible = this.mob.hasLineOfSight(p0);
        (visible ? this.seen : this.unseen).add(id);
        return visible;
    }
}
