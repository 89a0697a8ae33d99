// Stand-in for com.lowdragmc.lowdraglib2.syncdata.storage.IManagedStorage.
package com.lowdragmc.lowdraglib2.syncdata.storage;

import net.minecraft.core.*;
import net.minecraft.nbt.*;

public interface IManagedStorage {
    void saveManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries);
    void loadManagedPersistentData(CompoundTag tag, HolderLookup.Provider registries);
}
