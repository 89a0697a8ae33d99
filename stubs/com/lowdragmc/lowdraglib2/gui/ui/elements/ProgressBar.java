// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ProgressBar.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.IDataProvider;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import java.util.*;
import java.util.function.*;

public class ProgressBar extends UIElement {
    public ProgressBar() {  }
    public ProgressBar setRange(float p0, float p1) { return null; }
    public ProgressBar bindDataSource(IDataProvider<Float> p0) { return null; }
    public ProgressBar label(Consumer<Label> p0) { return null; }
}
