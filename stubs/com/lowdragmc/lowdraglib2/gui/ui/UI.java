// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.UI: a root element with its stylesheets.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.ui.style.Stylesheet;
import java.util.*;

public final class UI {
    public final UIElement root;
    public final List<Stylesheet> stylesheets;

    private UI(UIElement root, Stylesheet[] stylesheets) { this.root = root; this.stylesheets = List.of(stylesheets); }
    public static UI of(UIElement p0) { return new UI(p0, new Stylesheet[0]); }
    public static UI of(UIElement p0, Stylesheet... p1) { return new UI(p0, p1); }
}
