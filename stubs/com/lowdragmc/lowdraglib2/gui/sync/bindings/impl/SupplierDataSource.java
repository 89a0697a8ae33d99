// Stand-in for com.lowdragmc.lowdraglib2.gui.sync.bindings.impl.SupplierDataSource.
package com.lowdragmc.lowdraglib2.gui.sync.bindings.impl;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.*;
import java.util.function.*;

public record SupplierDataSource<T>(Supplier<T> supplier) implements IDataProvider<T> {
    public static <T> SupplierDataSource<T> of(Supplier<T> supplier) { return new SupplierDataSource<>(supplier); }
    @Override public T getValue() { return supplier.get(); }
}
