// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    /**
     * Stops goals that cannot continue, starts usable ones whose flags no running goal of the
     * same or a better priority holds (stopping worse ones that hold them), then ticks the running ones.
     */
    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.canContinueToUse()) { entry.stop(); }
        }
        for (Entry entry : goals) {
            if (entry.running || goals.stream().anyMatch(other -> other.running && other.priority <= entry.priority
                    && other.sharesFlags(entry)) || !entry.goal.canUse()) { continue; }
            goals.stream().filter(other -> other.running && other.sharesFlags(entry)).forEach(Entry::stop);
            entry.running = true;
            entry.goal.start();
        }
        goals.stream().filter(entry -> entry.running).forEach(entry -> entry.goal.tick());
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        boolean sharesFlags(Entry other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }
        void stop() { running = false; goal.stop(); }
    }
}
