// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() { @Override public boolean canUse() { return false; } }) { @Override public boolean isRunning() { return false; } };
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);
    public GoalSelector() { }
    public void addGoal(int p0, Goal p1) { this.availableGoals.add(new WrappedGoal(p0, p1)); }
    public void removeGoal(Goal goal) {
        for (WrappedGoal g : this.availableGoals) if (g.getGoal() == goal && g.isRunning()) g.stop();
        this.availableGoals.removeIf(g -> g.getGoal() == goal);
    }
    private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) { for (Goal.Flag f : goal.getFlags()) if (flags.contains(f)) return true; return false; }
    private static boolean goalCanBeReplacedForAllFlags(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
        for (Goal.Flag f : goal.getFlags()) if (!locked.getOrDefault(f, NO_GOAL).canBeReplacedBy(goal)) return false;
        return true;
    }
    public void tick() {
        for (WrappedGoal g : this.availableGoals) if (g.isRunning() && (goalContainsAnyFlags(g, this.disabledFlags) || !g.canContinueToUse())) g.stop();
        this.lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
        for (WrappedGoal g : this.availableGoals) {
            if (!g.isRunning() && !goalContainsAnyFlags(g, this.disabledFlags) && goalCanBeReplacedForAllFlags(g, this.lockedFlags) && g.canUse()) {
                for (Goal.Flag f : g.getFlags()) { this.lockedFlags.getOrDefault(f, NO_GOAL).stop(); this.lockedFlags.put(f, g); }
                g.start();
            }
        }
        this.tickRunningGoals(true);
    }
    public void tickRunningGoals(boolean tickAll) { for (WrappedGoal g : this.availableGoals) if (g.isRunning() && (tickAll || g.requiresUpdateEveryTick())) g.tick(); }
    public Set<WrappedGoal> getAvailableGoals() { return this.availableGoals; }
    public Stream<WrappedGoal> getRunningGoals() { return this.availableGoals.stream().filter(WrappedGoal::isRunning); }
    public void disableControlFlag(Goal.Flag flag) { this.disabledFlags.add(flag); }
    public void enableControlFlag(Goal.Flag flag) { this.disabledFlags.remove(flag); }
    public void setControlFlag(Goal.Flag flag, boolean enabled) { if (enabled) this.enableControlFlag(flag); else this.disableControlFlag(flag); }
}
