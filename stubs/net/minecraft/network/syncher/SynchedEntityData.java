// Stand-in for net.minecraft.network.syncher.SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_REGISTRY = new HashMap<>();
    private final SyncedDataHolder entity;
    private final Map<Integer, DataItem<?>> itemsById;
    private boolean isDirty;

    public SynchedEntityData() { this(null, new LinkedHashMap<>()); }
    private SynchedEntityData(SyncedDataHolder entity, Map<Integer, DataItem<?>> items) { this.entity = entity; this.itemsById = items; }

    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> clazz, EntityDataSerializer<T> serializer) {
        synchronized (ID_REGISTRY) {
            int id;
            if (ID_REGISTRY.containsKey(clazz)) id = ID_REGISTRY.get(clazz) + 1;
            else {
                id = 0;
                for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) if (ID_REGISTRY.containsKey(c)) { id = ID_REGISTRY.get(c) + 1; break; }
            }
            ID_REGISTRY.put(clazz, id);
            return serializer.createAccessor(id);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> getItem(EntityDataAccessor<T> key) {
        DataItem<?> item = itemsById.get(key.id());
        if (item == null) throw new IllegalArgumentException("Data value id not found: " + key.id());
        return (DataItem<T>) item;
    }
    public boolean hasItem(EntityDataAccessor<?> key) { return itemsById.containsKey(key.id()); }
    public <T> T get(EntityDataAccessor<T> key) { return getItem(key).value; }
    public <T> void set(EntityDataAccessor<T> key, T value) { set(key, value, false); }
    public <T> void set(EntityDataAccessor<T> key, T value, boolean force) {
        DataItem<T> item = getItem(key);
        if (force || !Objects.equals(value, item.value)) {
            item.value = value;
            item.dirty = true;
            isDirty = true;
            if (entity != null) entity.onSyncedDataUpdated(key);
        }
    }
    public boolean isDirty() { return isDirty; }
    public List<DataValue<?>> packDirty() {
        if (!isDirty) return null;
        List<DataValue<?>> list = new ArrayList<>();
        for (DataItem<?> item : itemsById.values()) if (item.dirty) { item.dirty = false; list.add(item.value()); }
        isDirty = false;
        return list;
    }
    public List<DataValue<?>> getNonDefaultValues() {
        List<DataValue<?>> list = new ArrayList<>();
        for (DataItem<?> item : itemsById.values()) if (!Objects.equals(item.value, item.initialValue)) list.add(item.value());
        return list.isEmpty() ? null : list;
    }
    public List<DataValue<?>> getAll() {
        List<DataValue<?>> list = new ArrayList<>();
        for (DataItem<?> item : itemsById.values()) list.add(item.value());
        return list;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void assignValues(List<DataValue<?>> values) {
        for (DataValue<?> v : values) {
            DataItem item = itemsById.get(v.id());
            if (item != null && !Objects.equals(item.value, v.value())) {
                item.value = v.value();
                if (entity != null) entity.onSyncedDataUpdated(item.accessor);
            }
        }
        if (entity != null) entity.onSyncedDataUpdated(values);
    }

    public static class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        final T initialValue;
        T value;
        boolean dirty;
        public DataItem(EntityDataAccessor<T> accessor, T value) { this.accessor = accessor; this.initialValue = value; this.value = value; }
        public EntityDataAccessor<T> getAccessor() { return accessor; }
        public T getValue() { return value; }
        public DataValue<T> value() { return new DataValue<>(accessor.id(), accessor.serializer(), accessor.serializer().copy(value)); }
    }

    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final Map<Integer, DataItem<?>> itemsById = new TreeMap<>();
        public Builder() { this(null); }
        public Builder(SyncedDataHolder entity) { this.entity = entity; }
        public <T> SynchedEntityData.Builder define(EntityDataAccessor<T> key, T value) {
            if (itemsById.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
            itemsById.put(key.id(), new DataItem<>(key, value));
            return this;
        }
        public SynchedEntityData build() { return new SynchedEntityData(entity, new LinkedHashMap<>(itemsById)); }
    }
}
