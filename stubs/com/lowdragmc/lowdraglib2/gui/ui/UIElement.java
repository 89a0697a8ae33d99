// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.UIElement.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.ui.style.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;

public class UIElement {
    protected final List<UIElement> children = new ArrayList<>();
    protected final Set<String> classes = new LinkedHashSet<>();
    protected final LayoutStyle layoutStyle = new LayoutStyle();
    protected boolean display = true;
    public UIElement layout(Consumer<LayoutStyle> f) { f.accept(layoutStyle); return this; }
    public UIElement setDisplay(boolean display) { this.display = display; return this; }
    public UIElement addClass(String c) { classes.add(c); return this; }
    public UIElement addChild(UIElement child) { children.add(child); return this; }
    public UIElement addChildren(UIElement... cs) { children.addAll(List.of(cs)); return this; }
    protected String describe(Player player) { return ""; }
    public void print(StringBuilder out, String indent, Player player) {
        out.append(indent).append(getClass().getSimpleName());
        classes.forEach(c -> out.append(" .").append(c));
        if (!display) out.append(" (hidden)");
        String d = describe(player);
        if (!d.isEmpty()) out.append(' ').append(d);
        if (!layoutStyle.isEmpty()) out.append(' ').append(layoutStyle);
        out.append('\n');
        children.forEach(c -> c.print(out, indent + "  ", player));
    }
}
