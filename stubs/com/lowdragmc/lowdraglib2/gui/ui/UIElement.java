// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.UIElement.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.ui.style.LayoutStyle;
import java.util.*;
import java.util.function.*;

public class UIElement {
    public UIElement() {  }
    public UIElement layout(Consumer<LayoutStyle> p0) { return null; }
    public UIElement setDisplay(boolean p0) { return null; }
    public UIElement addClass(String p0) { return null; }
    public UIElement addChild(UIElement p0) { return null; }
    public UIElement addChildren(UIElement... p0) { return null; }
}
