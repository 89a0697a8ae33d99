// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import java.util.*;
import java.util.function.*;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob p0, double p1) {  }
    public RandomStrollGoal(PathfinderMob p0, double p1, int p2) {  }
}
