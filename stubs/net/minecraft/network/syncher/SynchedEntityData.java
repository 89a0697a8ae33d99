// Stand-in for net.minecraft.network.syncher.SynchedEntityData: the values the client twin copies.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    private final Map<Integer, Object> values;
    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
    /**
     * Ids have no upper bound here; Minecraft's version throws once a class passes its limit of
     * synched ids.
     */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) if (LAST_ID.containsKey(c)) { id = LAST_ID.get(c) + 1; break; }
        LAST_ID.put(clazz, id);
        return new EntityDataAccessor<>(id);
    }
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }
    public Map<Integer, Object> getAll() { return new HashMap<>(values); }
    public void assignValues(Map<Integer, Object> all) { values.putAll(all); }
    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();
        public <T> SynchedEntityData.Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
