// Stand-in for net.minecraft.network.syncher.SyncedDataHolder.
package net.minecraft.network.syncher;

import java.util.List;

public interface SyncedDataHolder {
    void onSyncedDataUpdated(EntityDataAccessor<?> accessor);
    default void onSyncedDataUpdated(List<SynchedEntityData.DataValue<?>> values) { }
}
