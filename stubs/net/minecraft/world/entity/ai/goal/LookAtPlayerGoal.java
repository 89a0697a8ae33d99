// Stand-in for net.minecraft.world.entity.ai.goal.LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import java.util.*;
import java.util.function.*;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob p0, Class<? extends LivingEntity> p1, float p2) {  }
}
