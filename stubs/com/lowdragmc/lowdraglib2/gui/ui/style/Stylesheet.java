// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.Stylesheet.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import net.minecraft.resources.ResourceLocation;

public final class Stylesheet {
    public final ResourceLocation id;

    public Stylesheet(ResourceLocation id) { this.id = id; }
    @Override public String toString() { return String.valueOf(id); }
}
