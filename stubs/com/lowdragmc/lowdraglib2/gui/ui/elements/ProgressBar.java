// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ProgressBar: a bar with a range, bound to a data source, with its label.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.IDataProvider;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import java.util.function.*;
import net.minecraft.world.entity.player.Player;

public class ProgressBar extends UIElement {
    private final Label label = new Label();
    private float min, max = 1;
    private IDataProvider<Float> source;

    public ProgressBar() { addChild(label); }
    public ProgressBar setRange(float p0, float p1) { min = p0; max = p1; return this; }
    public ProgressBar bindDataSource(IDataProvider<Float> p0) { source = p0; return this; }
    public ProgressBar label(Consumer<Label> p0) { p0.accept(label); return this; }
    public float getValue() { return source == null ? min : source.getValue(); }
    @Override protected String describe(Player player) { return getValue() + " in [" + min + ", " + max + "]"; }
}
