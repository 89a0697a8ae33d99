// Stand-in for com.lowdragmc.lowdraglib2.syncdata.IManaged.
package com.lowdragmc.lowdraglib2.syncdata;

import com.lowdragmc.lowdraglib2.syncdata.storage.IManagedStorage;
import java.util.*;
import java.util.function.*;

public interface IManaged {
    IManagedStorage getSyncStorage();
}
