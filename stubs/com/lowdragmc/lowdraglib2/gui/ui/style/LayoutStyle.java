// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.LayoutStyle: records the layout properties set on an element.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import dev.vfyjxf.taffy.style.FlexDirection;
import java.util.*;

public final class LayoutStyle {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public LayoutStyle() {  }
    private LayoutStyle set(String key, Object value) { values.put(key, value); return this; }
    public LayoutStyle width(float p0) { return set("width", p0); }
    public LayoutStyle widthPercent(float p0) { return set("width", p0 + "%"); }
    public LayoutStyle height(float p0) { return set("height", p0); }
    public LayoutStyle marginTop(float p0) { return set("marginTop", p0); }
    public LayoutStyle paddingAll(float p0) { return set("padding", p0); }
    public LayoutStyle flexDirection(FlexDirection p0) { return set("flexDirection", p0); }
    public LayoutStyle gapAll(float p0) { return set("gap", p0); }
    public boolean isEmpty() { return values.isEmpty(); }
    @Override public String toString() { return values.toString(); }
}
