// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector: goals run by priority, one per flag.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    // A full tick stops goals that cannot continue and starts usable ones whose flags are free or held by a lower priority; then the running goals tick.
    public void tick(boolean full) {
        if (full) {
            for (WrappedGoal g : availableGoals) if (g.running && !g.goal.canContinueToUse()) g.stop();
            lockedFlags.values().removeIf(g -> !g.running);
            for (WrappedGoal g : availableGoals) {
                if (g.running || !g.goal.getFlags().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).canBeReplacedBy(g)) || !g.goal.canUse()) continue;
                for (Goal.Flag f : g.goal.getFlags()) { WrappedGoal old = lockedFlags.put(f, g); if (old != null) old.stop(); }
                g.running = true;
                g.goal.start();
            }
        }
        for (WrappedGoal g : availableGoals) if (g.running && (full || g.goal.requiresUpdateEveryTick())) g.goal.tick();
    }
    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;
        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        boolean canBeReplacedBy(WrappedGoal other) { return goal.isInterruptable() && other.priority < priority; }
        void stop() { if (running) { running = false; goal.stop(); } }
    }
}
