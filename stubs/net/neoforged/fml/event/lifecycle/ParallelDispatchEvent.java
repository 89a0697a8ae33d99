// Stand-in for net.neoforged.fml.event.lifecycle.ParallelDispatchEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class ParallelDispatchEvent extends Event {
    public ParallelDispatchEvent() {  }
    public CompletableFuture<Void> enqueueWork(Runnable p0) { return null; }
}
