// Stand-in for com.lowdragmc.lowdraglib2.gui.sync.bindings.IDataProvider.
package com.lowdragmc.lowdraglib2.gui.sync.bindings;

import java.util.*;
import java.util.function.*;

public interface IDataProvider<T> {
}
