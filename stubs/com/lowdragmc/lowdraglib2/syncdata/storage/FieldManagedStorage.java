// Stand-in for com.lowdragmc.lowdraglib2.syncdata.storage.FieldManagedStorage.
package com.lowdragmc.lowdraglib2.syncdata.storage;

import com.lowdragmc.lowdraglib2.syncdata.IManaged;
import java.util.*;
import java.util.function.*;

public class FieldManagedStorage implements IManagedStorage {
    public FieldManagedStorage(IManaged p0) {  }
}
