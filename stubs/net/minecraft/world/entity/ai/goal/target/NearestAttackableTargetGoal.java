// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import java.util.*;
import java.util.function.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected LivingEntity target;
    public NearestAttackableTargetGoal(Mob p0, Class<T> p1, boolean p2) {  }
    public NearestAttackableTargetGoal(Mob p0, Class<T> p1, int p2, boolean p3, boolean p4, Predicate<LivingEntity> p5) {  }
}
