// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import net.minecraft.resources.*;

public final class StylesheetManager {
    public static final StylesheetManager INSTANCE = new StylesheetManager();
    public static final ResourceLocation GDP = ResourceLocation.fromNamespaceAndPath("ldlib2", "lss/gdp.lss");
    public Stylesheet getStylesheetSafe(ResourceLocation id) { return new Stylesheet(id); }
}
