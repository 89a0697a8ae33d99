// Stand-in for com.lowdragmc.lowdraglib2.gui.sync.bindings.impl.SupplierDataSource.
package com.lowdragmc.lowdraglib2.gui.sync.bindings.impl;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.IDataProvider;
import java.util.*;
import java.util.function.*;

public final class SupplierDataSource<T> implements IDataProvider<T> {
    public SupplierDataSource() {  }
    public static <T> SupplierDataSource<T> of(Supplier<T> p0) { return null; }
}
