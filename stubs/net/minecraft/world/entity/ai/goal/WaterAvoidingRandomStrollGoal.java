// Stand-in for net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { super(mob, speed); }
    @Override
    protected Vec3 getPosition() {
        // Minecraft's version instead picks land positions, searching wider when the mob is in
        // water.
        for (int i = 0; i < 5; i++) { Vec3 pos = super.getPosition(); if (pos == null || mob.level().getFluidState(BlockPos.containing(pos)).isEmpty()) return pos; }
        return null;
    }
}
