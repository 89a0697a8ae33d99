// Stand-in for net.minecraft.world.entity.ai.goal.RandomLookAroundGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob p0) {  }
}
