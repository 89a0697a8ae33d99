// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.LayoutStyle.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import dev.vfyjxf.taffy.style.FlexDirection;
import java.util.*;
import java.util.function.*;

public final class LayoutStyle {
    public LayoutStyle() {  }
    public LayoutStyle width(float p0) { return null; }
    public LayoutStyle widthPercent(float p0) { return null; }
    public LayoutStyle height(float p0) { return null; }
    public LayoutStyle marginTop(float p0) { return null; }
    public LayoutStyle paddingAll(float p0) { return null; }
    public LayoutStyle flexDirection(FlexDirection p0) { return null; }
    public LayoutStyle gapAll(float p0) { return null; }
}
