// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.Label.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import java.util.*;
import java.util.function.*;

public class Label extends TextElement {
    public Label() {  }
}
