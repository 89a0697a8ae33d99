// Stand-in for net.minecraft.resources.ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.Registry;
import java.util.*;
import java.util.function.*;

public class ResourceKey<T> {
    public ResourceKey() {  }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> p0, ResourceLocation p1) { return null; }
}
