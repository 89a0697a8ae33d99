// Stand-in for net.minecraft.core.Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.function.*;

public interface Holder<T> {
    default boolean is(ResourceKey<T> p0) { return false; }
    default boolean is(TagKey<T> p0) { return false; }
    default boolean is(Holder<T> p0) { return false; }
}
