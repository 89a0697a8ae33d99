// Stand-in for net.minecraft.core.Registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public interface Registry<T> {
    default ResourceKey<? extends Registry<T>> key() { return null; }
    default ResourceLocation getKey(T p0) { return null; }
}
