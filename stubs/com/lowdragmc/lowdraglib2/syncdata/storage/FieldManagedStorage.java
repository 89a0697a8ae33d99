// Stand-in for com.lowdragmc.lowdraglib2.syncdata.storage.FieldManagedStorage.
package com.lowdragmc.lowdraglib2.syncdata.storage;

import com.lowdragmc.lowdraglib2.syncdata.*;
import com.lowdragmc.lowdraglib2.syncdata.annotation.*;
import java.lang.reflect.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class FieldManagedStorage implements IManagedStorage {
    private final IManaged owner;
    public FieldManagedStorage(IManaged owner) { this.owner = owner; }
    @Override public void saveManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { transfer(tag, true); }
    @Override public void loadManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { transfer(tag, false); }
    private void transfer(CompoundTag tag, boolean save) {
        try {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) for (Field f : c.getDeclaredFields()) {
                String k = f.getName();
                if (!f.isAnnotationPresent(Persisted.class) || !save && !tag.contains(k)) continue;
                f.setAccessible(true);
                // Only Integer, Float, Boolean and String fields work in this stub, and any other
                // type or a null value throws; LDLib persists many more types.
                switch (f.get(owner)) {
                    case Integer v -> { if (save) tag.putInt(k, v); else f.set(owner, tag.getInt(k)); }
                    case Float v -> { if (save) tag.putFloat(k, v); else f.set(owner, tag.getFloat(k)); }
                    case Boolean v -> { if (save) tag.putBoolean(k, v); else f.set(owner, tag.getBoolean(k)); }
                    case String v -> { if (save) tag.putString(k, v); else f.set(owner, tag.getString(k)); }
                    case null, default -> throw new UnsupportedOperationException("@Persisted field " + k);
                }
            }
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
