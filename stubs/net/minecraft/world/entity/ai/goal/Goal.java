// Stand-in for net.minecraft.world.entity.ai.goal.Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;

public class Goal {
    public Goal() {  }
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return false; }
    public void start() { }
    public void stop() { }
    public void tick() { }
    public void setFlags(EnumSet<Goal.Flag> p0) { }
    public enum Flag {
        ;
        public static final Goal.Flag MOVE = null;
        public static final Goal.Flag TARGET = null;
    }
}
