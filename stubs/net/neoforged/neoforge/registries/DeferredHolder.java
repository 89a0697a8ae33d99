// Stand-in for net.neoforged.neoforge.registries.DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    /**
     * Set only by bind here; NeoForge resolves it from the registry.
     */
    void bind(T value) { this.value = value; }
    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return value;
    }
    @Override public R value() { return get(); }
    @Override public ResourceKey<R> getKey() { return key; }
    public ResourceLocation getId() { return key.location(); }
}
