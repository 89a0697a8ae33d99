// Stand-in for net.neoforged.neoforge.registries.DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import java.util.*;
import java.util.function.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    public DeferredHolder() {  }
    public T get() { return null; }
}
