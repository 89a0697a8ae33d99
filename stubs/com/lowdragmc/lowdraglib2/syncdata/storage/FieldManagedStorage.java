// Stand-in for com.lowdragmc.lowdraglib2.syncdata.storage.FieldManagedStorage: the owner's @Persisted fields, by reflection, to and from NBT.
package com.lowdragmc.lowdraglib2.syncdata.storage;

import com.lowdragmc.lowdraglib2.syncdata.IManaged;
import com.lowdragmc.lowdraglib2.syncdata.annotation.Persisted;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class FieldManagedStorage implements IManagedStorage {
    private final IManaged owner;

    public FieldManagedStorage(IManaged p0) { owner = p0; }
    @Override public void saveManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { writeFields(owner, tag, registries); }
    @Override public void loadManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { readFields(owner, tag, registries); }

    private static List<Field> persisted(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(Persisted.class)) { f.setAccessible(true); fields.add(f); }
        return fields;
    }

    private static void writeFields(Object o, CompoundTag tag, HolderLookup.Provider r) {
        try {
            for (Field f : persisted(o.getClass())) { Object v = f.get(o); if (v != null) write(tag, f.getName(), v, r); }
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    @SuppressWarnings("unchecked")
    private static void write(CompoundTag tag, String key, Object v, HolderLookup.Provider r) {
        switch (v) {
            case Integer i -> tag.putInt(key, i);
            case Long l -> tag.putLong(key, l);
            case Float f -> tag.putFloat(key, f);
            case Double d -> tag.putDouble(key, d);
            case Boolean b -> tag.putBoolean(key, b);
            case String s -> tag.putString(key, s);
            case ItemStack s -> tag.put(key, stack(s, r));
            case ItemStack[] a -> tag.put(key, stacks(Arrays.asList(a), r));
            case List<?> l -> tag.put(key, stacks((List<ItemStack>) l, r));
            case Container c -> { List<ItemStack> l = new ArrayList<>(); for (int i = 0; i < c.getContainerSize(); i++) l.add(c.getItem(i)); tag.put(key, stacks(l, r)); }
            default -> { CompoundTag sub = new CompoundTag(); writeFields(v, sub, r); tag.put(key, sub); }
        }
    }

    private static CompoundTag stack(ItemStack s, HolderLookup.Provider r) { return s.isEmpty() ? new CompoundTag() : (CompoundTag) s.save(r); }
    private static ListTag stacks(List<ItemStack> l, HolderLookup.Provider r) { ListTag list = new ListTag(); l.forEach(s -> list.add(stack(s, r))); return list; }

    @SuppressWarnings("unchecked")
    private static void readFields(Object o, CompoundTag tag, HolderLookup.Provider r) {
        try {
            for (Field f : persisted(o.getClass())) {
                String k = f.getName();
                if (!tag.contains(k)) continue;
                Class<?> t = f.getType();
                Object cur = f.get(o);
                if (t == int.class || t == Integer.class) f.set(o, tag.getInt(k));
                else if (t == long.class || t == Long.class) f.set(o, tag.getLong(k));
                else if (t == float.class || t == Float.class) f.set(o, tag.getFloat(k));
                else if (t == double.class || t == Double.class) f.set(o, tag.getDouble(k));
                else if (t == boolean.class || t == Boolean.class) f.set(o, tag.getBoolean(k));
                else if (t == String.class) f.set(o, tag.getString(k));
                else if (t == ItemStack.class) f.set(o, ItemStack.parseOptional(r, tag.getCompound(k)));
                else {
                    ListTag list = tag.getList(k, 10);
                    if (cur instanceof ItemStack[] a) for (int i = 0; i < a.length && i < list.size(); i++) a[i] = ItemStack.parseOptional(r, list.getCompound(i));
                    else if (cur instanceof List<?> l) for (int i = 0; i < l.size() && i < list.size(); i++) ((List<ItemStack>) l).set(i, ItemStack.parseOptional(r, list.getCompound(i)));
                    else if (cur instanceof Container c) for (int i = 0; i < c.getContainerSize() && i < list.size(); i++) c.setItem(i, ItemStack.parseOptional(r, list.getCompound(i)));
                    else if (cur != null) readFields(cur, tag.getCompound(k), r);
                }
            }
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
}
