// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob p0) {  }
}
