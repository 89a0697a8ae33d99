// Stand-in for com.lowdragmc.lowdraglib2.syncdata.IManaged.
package com.lowdragmc.lowdraglib2.syncdata;

import com.lowdragmc.lowdraglib2.syncdata.storage.*;

public interface IManaged {
    IManagedStorage getSyncStorage();
}
