// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    protected TargetingConditions targetConditions;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }
    /**
     * This stub ignores mustReach, while in Minecraft it makes the goal reject targets it cannot
     * find a path to.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.randomInterval = reducedTickDelay(randomInterval);
        setFlags(EnumSet.of(Goal.Flag.TARGET));
        targetConditions = TargetingConditions.forCombat().selector(selector);
        if (!mustSee) targetConditions.ignoreLineOfSight();
    }
    @Override
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
        double d = getFollowDistance();
        target = targetConditions.range(d).nearest(targetType, mob, mob.getBoundingBox().inflate(d, Player.class.isAssignableFrom(targetType) ? d : 4.0, d), mob.getX(), mob.getEyeY(), mob.getZ());
        return target != null;
    }
    @Override public void start() { mob.setTarget(target); super.start(); }
}
