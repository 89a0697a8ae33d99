// Stand-in for com.lowdragmc.lowdraglib2.gui.sync.bindings.impl.SupplierDataSource.
package com.lowdragmc.lowdraglib2.gui.sync.bindings.impl;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.IDataProvider;
import java.util.function.*;

public final class SupplierDataSource<T> implements IDataProvider<T> {
    private final Supplier<T> supplier;

    private SupplierDataSource(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> SupplierDataSource<T> of(Supplier<T> p0) { return new SupplierDataSource<>(p0); }
    @Override public T getValue() { return supplier.get(); }
}
