// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public final class StylesheetManager {
    public static final StylesheetManager INSTANCE = null;
    public static final ResourceLocation GDP = null;
    public StylesheetManager() {  }
    public Stylesheet getStylesheetSafe(ResourceLocation p0) { return null; }
}
