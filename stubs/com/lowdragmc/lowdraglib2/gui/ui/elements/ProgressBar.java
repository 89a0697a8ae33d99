// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ProgressBar.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.sync.bindings.*;
import com.lowdragmc.lowdraglib2.gui.ui.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;

public class ProgressBar extends UIElement {
    private final Label label = new Label();
    private float min, max = 1;
    private IDataProvider<Float> source;
    public ProgressBar() { addChild(label); }
    public ProgressBar setRange(float min, float max) { this.min = min; this.max = max; return this; }
    public ProgressBar bindDataSource(IDataProvider<Float> source) { this.source = source; return this; }
    public ProgressBar label(Consumer<Label> f) { f.accept(label); return this; }
    @Override protected String describe(Player player) { return (source == null ? min : source.getValue()) + " in [" + min + ", " + max + "]"; }
}
