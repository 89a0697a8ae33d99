// Stand-in for net.minecraft.nbt.ListTag.
package net.minecraft.nbt;

import java.util.*;
import java.util.stream.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag getCompound(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * Any numeric tag counts here; vanilla gives 0 unless the element is a DoubleTag.
     */
    public double getDouble(int i) { return i < size() && get(i) instanceof NumericTag n ? n.getAsDouble() : 0; }
    public float getFloat(int i) { return (float) getDouble(i); }
    public String getString(int i) { return i < size() && get(i) instanceof StringTag s ? s.getAsString() : ""; }
    @Override public ListTag copy() { ListTag l = new ListTag(); forEach(t -> l.add(t.copy())); return l; }
    @Override public String toString() { return stream().map(String::valueOf).collect(Collectors.joining(", ", "[", "]")); }
}
