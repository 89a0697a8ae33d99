// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.LayoutStyle.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import dev.vfyjxf.taffy.style.*;
import java.util.*;

public final class LayoutStyle {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private LayoutStyle set(String key, Object value) { values.put(key, value); return this; }
    public LayoutStyle width(float v) { return set("width", v); }
    public LayoutStyle widthPercent(float v) { return set("width", v + "%"); }
    public LayoutStyle height(float v) { return set("height", v); }
    public LayoutStyle marginTop(float v) { return set("marginTop", v); }
    public LayoutStyle paddingAll(float v) { return set("padding", v); }
    public LayoutStyle flexDirection(FlexDirection v) { return set("flexDirection", v); }
    public LayoutStyle gapAll(float v) { return set("gap", v); }
    public boolean isEmpty() { return values.isEmpty(); }
    @Override public String toString() { return values.toString(); }
}
