// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.UI.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.ui.style.*;
import java.util.*;

public record UI(UIElement root, List<Stylesheet> stylesheets) {
    public static UI of(UIElement root, Stylesheet... stylesheets) { return new UI(root, List.of(stylesheets)); }
}
