// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import java.util.*;
import java.util.function.*;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob p0, double p1, boolean p2) {  }
}
