// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.UI.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.ui.style.Stylesheet;
import java.util.*;
import java.util.function.*;

public final class UI {
    public UI() {  }
    public static UI of(UIElement p0) { return null; }
    public static UI of(UIElement p0, Stylesheet... p1) { return null; }
}
