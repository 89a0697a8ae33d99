// Stand-in for com.lowdragmc.lowdraglib2.syncdata.storage.IManagedStorage.
package com.lowdragmc.lowdraglib2.syncdata.storage;

import java.util.*;
import java.util.function.*;

public interface IManagedStorage {
}
