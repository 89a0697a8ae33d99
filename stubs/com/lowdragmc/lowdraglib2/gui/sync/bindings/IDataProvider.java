// Stand-in for com.lowdragmc.lowdraglib2.gui.sync.bindings.IDataProvider.
package com.lowdragmc.lowdraglib2.gui.sync.bindings;

public interface IDataProvider<T> {
    T getValue();
}
