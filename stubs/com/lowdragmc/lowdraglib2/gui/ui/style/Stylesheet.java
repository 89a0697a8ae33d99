// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.Stylesheet.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import java.util.*;
import java.util.function.*;

public final class Stylesheet {
    public Stylesheet() {  }
}
