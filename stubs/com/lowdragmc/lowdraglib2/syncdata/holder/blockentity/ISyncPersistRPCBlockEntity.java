// Stand-in for com.lowdragmc.lowdraglib2.syncdata.holder.blockentity.ISyncPersistRPCBlockEntity.
package com.lowdragmc.lowdraglib2.syncdata.holder.blockentity;

import com.lowdragmc.lowdraglib2.syncdata.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public interface ISyncPersistRPCBlockEntity extends IManaged {
    default void saveManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { getSyncStorage().saveManagedPersistentData(tag, registries); }
    default void loadManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { getSyncStorage().loadManagedPersistentData(tag, registries); }
}
