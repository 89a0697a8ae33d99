// Stand-in for net.minecraft.core.Holder.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    T value();
    ResourceKey<T> getKey();
    default boolean is(ResourceKey<T> key) { return key.equals(getKey()); }
    default boolean is(TagKey<T> tag) { return BuiltInRegistries.registry(tag.registry()).isInTag(tag, value()); }
    default boolean is(Holder<T> other) { return value() == other.value(); }

    /**
     * A record here; vanilla's Reference is a class whose value and tags bind later.
     */
    record Reference<T>(ResourceKey<T> getKey, T value) implements Holder<T> {
    }
}
