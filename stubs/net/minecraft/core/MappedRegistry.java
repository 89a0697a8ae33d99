// Stand-in for net.minecraft.core.MappedRegistry: ids to values in registration order, with tags.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    @Override public ResourceKey<? extends Registry<T>> key() { return key; }
    @Override public ResourceLocation getKey(T value) { return byValue.get(value); }
    /**
     * A repeated id silently overwrites the earlier value here and leaves the old value's reverse
     * entry in place, whereas Minecraft's registry rejects a duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }
    public T get(ResourceLocation id) { return byId.get(id); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Holder<T> wrapAsHolder(T value) { return new Holder.Reference<>(ResourceKey.create(key, getKey(value)), value); }
    public Optional<Holder<T>> getHolder(ResourceLocation id) { T v = byId.get(id); return v == null ? Optional.empty() : Optional.of(wrapAsHolder(v)); }
    public Set<ResourceLocation> tag(ResourceLocation id) { return tags.computeIfAbsent(id, k -> new LinkedHashSet<>()); }
    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag.location(), Set.of()).contains(getKey(value)); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
