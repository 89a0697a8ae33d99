// Stand-in for com.lowdragmc.lowdraglib2.syncdata.holder.blockentity.ISyncPersistRPCBlockEntity.
package com.lowdragmc.lowdraglib2.syncdata.holder.blockentity;

import com.lowdragmc.lowdraglib2.syncdata.IManaged;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public interface ISyncPersistRPCBlockEntity extends IManaged {
    default void saveManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { getSyncStorage().saveManagedPersistentData(tag, registries); }
    default void loadManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries) { getSyncStorage().loadManagedPersistentData(tag, registries); }
}
