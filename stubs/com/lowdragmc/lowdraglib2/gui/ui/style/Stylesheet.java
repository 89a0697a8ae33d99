// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.Stylesheet.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import net.minecraft.resources.*;

public record Stylesheet(ResourceLocation id) {
    @Override public String toString() { return String.valueOf(id); }
}
