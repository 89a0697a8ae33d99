// Stand-in for net.minecraft.tags.TagKey.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public final class TagKey<T> {
    public TagKey() {  }
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> p0, ResourceLocation p1) { return null; }
}
