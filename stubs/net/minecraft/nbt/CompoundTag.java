// Stand-in for net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public Tag get(String key) { return tags.get(key); }
    public void putByte(String key, byte v) { tags.put(key, new NumericTag(v, "b")); }
    public void putShort(String key, short v) { tags.put(key, new NumericTag(v, "s")); }
    public void putInt(String key, int v) { tags.put(key, new NumericTag(v, "")); }
    public void putLong(String key, long v) { tags.put(key, new NumericTag(v, "L")); }
    public void putFloat(String key, float v) { tags.put(key, FloatTag.valueOf(v)); }
    public void putDouble(String key, double v) { tags.put(key, DoubleTag.valueOf(v)); }
    public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
    public void putString(String key, String v) { tags.put(key, StringTag.valueOf(v)); }
    /**
     * Stored here as a string tag; Minecraft's CompoundTag stores a UUID as an array of four ints.
     */
    public void putUUID(String key, UUID v) { putString(key, v.toString()); }
    private NumericTag num(String key) { return tags.get(key) instanceof NumericTag n ? n : new NumericTag(0, ""); }
    public byte getByte(String key) { return (byte) num(key).getAsInt(); }
    public short getShort(String key) { return (short) num(key).getAsInt(); }
    public int getInt(String key) { return num(key).getAsInt(); }
    public long getLong(String key) { return num(key).getAsLong(); }
    public float getFloat(String key) { return num(key).getAsFloat(); }
    public double getDouble(String key) { return num(key).getAsDouble(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
    public UUID getUUID(String key) { return UUID.fromString(getString(key)); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag getList(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }
    public boolean contains(String key) { return tags.containsKey(key); }
    /**
     * The type argument is ignored, unlike Minecraft, where the stored tag must also match that
     * type.
     */
    public boolean contains(String key, int type) { return tags.containsKey(key); }
    public void remove(String key) { tags.remove(key); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public CompoundTag merge(CompoundTag other) { other.tags.forEach((k, v) -> tags.put(k, v.copy())); return this; }
    @Override public CompoundTag copy() { return new CompoundTag().merge(this); }
    @Override public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ": " + e.getValue()).collect(Collectors.joining(", ", "{", "}")); }
}
