// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public final class StylesheetManager {
    public static final StylesheetManager INSTANCE = new StylesheetManager();
    public static final ResourceLocation GDP = ResourceLocation.fromNamespaceAndPath("ldlib2", "lss/gdp.lss");
    private final Map<ResourceLocation, Stylesheet> sheets = new HashMap<>();

    public StylesheetManager() {  }
    public Stylesheet getStylesheetSafe(ResourceLocation p0) { return sheets.computeIfAbsent(p0, Stylesheet::new); }
}
