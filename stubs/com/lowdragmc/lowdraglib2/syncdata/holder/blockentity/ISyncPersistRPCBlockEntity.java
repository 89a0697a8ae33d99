// Stand-in for com.lowdragmc.lowdraglib2.syncdata.holder.blockentity.ISyncPersistRPCBlockEntity.
package com.lowdragmc.lowdraglib2.syncdata.holder.blockentity;

import com.lowdragmc.lowdraglib2.syncdata.IManaged;
import java.util.*;
import java.util.function.*;

public interface ISyncPersistRPCBlockEntity extends IManaged {
}
