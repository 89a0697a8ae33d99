// Stand-in for net.minecraft.network.syncher.SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;

public class SynchedEntityData {
    public SynchedEntityData() {  }
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> p0, EntityDataSerializer<T> p1) { return null; }
    public <T> T get(EntityDataAccessor<T> p0) { return null; }
    public <T> void set(EntityDataAccessor<T> p0, T p1) { }
    public static class Builder {
        public Builder() {  }
        public <T> SynchedEntityData.Builder define(EntityDataAccessor<T> p0, T p1) { return null; }
    }
}
