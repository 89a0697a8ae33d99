// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    public static final int DEFAULT_INTERVAL = 120;
    protected final PathfinderMob mob;
    protected double wantedX, wantedY, wantedZ;
    protected final double speedModifier;
    protected int interval;
    protected boolean forceTrigger;
    public RandomStrollGoal(PathfinderMob p0, double p1) { this(p0, p1, DEFAULT_INTERVAL); }
    public RandomStrollGoal(PathfinderMob p0, double p1, int p2) { this.mob = p0; this.speedModifier = p1; this.interval = p2; this.setFlags(EnumSet.of(Goal.Flag.MOVE)); }
    @Override
    public boolean canUse() {
        if (!this.forceTrigger && this.mob.getRandom().nextInt(reducedTickDelay(this.interval)) != 0) return false;
        Vec3 pos = this.getPosition();
        if (pos == null) return false;
        this.wantedX = pos.x; this.wantedY = pos.y; this.wantedZ = pos.z;
        this.forceTrigger = false;
        return true;
    }
    protected Vec3 getPosition() { return DefaultRandomPos.getPos(this.mob, 10, 7); }
    @Override public boolean canContinueToUse() { return !this.mob.getNavigation().isDone(); }
    @Override public void start() { this.mob.getNavigation().moveTo(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier); }
    @Override public void stop() { this.mob.getNavigation().stop(); super.stop(); }
    public void trigger() { this.forceTrigger = true; }
    public void setInterval(int interval) { this.interval = interval; }
}
