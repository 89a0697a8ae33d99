/*
 * Target goal that hands a mob the nearest valid prey when the mob has no living target. It runs
 * at most once every 20 ticks, staggered by entity id. The horizontal search range is the smaller
 * of the mob's follow range and 16, with 8 blocks vertically. canUse stores the found prey, start
 * sets it as the target, and the goal then ends at once.
 */
package com.example.spd.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

import org.jetbrains.annotations.Nullable;

/**
 * Targeting goal that locates {@link SpdPrey} Mobs within follow range, capped at
 * {@code MAX_SEARCH_RANGE}.
 */
public class SpdPreyTargetGoal extends Goal {
    private static final int SEARCH_INTERVAL_TICKS = 20;
    private static final double MAX_SEARCH_RANGE = 16.0D;
    private static final double SEARCH_VERTICAL_RANGE = 8.0D;

    private final Mob mob;
    @Nullable
    private LivingEntity prey;

    public SpdPreyTargetGoal(Mob mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        // The id offset keeps many mobs from searching on the same tick.
        if ((this.mob.tickCount + this.mob.getId()) % SEARCH_INTERVAL_TICKS != 0) {
            return false;
        }

        LivingEntity current = this.mob.getTarget();
        // A living target is never replaced, and this includes targets set by higher-priority
        // goals.
        if (current != null && current.isAlive()) {
            return false;
        }

        this.prey = this.findNearestPrey();
        return this.prey != null;
    }

    @Override
    public void start() {
        if (this.prey != null) {
            this.mob.setTarget(this.prey);
        }
    }

    @Override
    public void stop() {
        this.prey = null;
    }

    @Override
    public boolean canContinueToUse() {
        // The goal is one-shot: once the target is set, the goal stops and the mob's own target
        // handling takes over.
        return false;
    }

    @Nullable
    private LivingEntity findNearestPrey() {
        // For example, a follow range of 35 is capped to 16, while a follow range of 10 stays 10.
        double range = Math.min(this.mob.getAttributeValue(Attributes.FOLLOW_RANGE), MAX_SEARCH_RANGE);
        List<Mob> searchResults = this.mob.level().getEntitiesOfClass(
            Mob.class,
            this.mob.getBoundingBox().inflate(range, SEARCH_VERTICAL_RANGE, range),
            SpdPrey::isValidPrey
        );

        LivingEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        // Strict less-than keeps the first candidate returned on equal distances.
        for (Mob candidate : searchResults) {
            double distance = this.mob.distanceToSqr(candidate);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        return nearest;
    }
}
