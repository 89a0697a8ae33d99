// Stand-in for net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;

public class CompoundTag {
    public CompoundTag() {  }
    public void putInt(String p0, int p1) { }
    public void putLong(String p0, long p1) { }
    public void putBoolean(String p0, boolean p1) { }
    public int getInt(String p0) { return 0; }
    public long getLong(String p0) { return 0L; }
    public boolean getBoolean(String p0) { return false; }
    public boolean contains(String p0) { return false; }
    public void remove(String p0) { }
}
