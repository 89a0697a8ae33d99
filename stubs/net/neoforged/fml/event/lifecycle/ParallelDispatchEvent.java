// Stand-in for net.neoforged.fml.event.lifecycle.ParallelDispatchEvent: queued work runs after the event.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * The returned future is already complete before the work runs, unlike FML's.
     */
    public CompletableFuture<Void> enqueueWork(Runnable runnable) { work.add(runnable); return CompletableFuture.completedFuture(null); }
    public void runQueuedWork() { work.forEach(Runnable::run); work.clear(); }
}
