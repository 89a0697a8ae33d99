// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import java.util.*;
import java.util.function.*;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(PathfinderMob p0, Class<?>... p1) {  }
}
