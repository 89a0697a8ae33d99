// Stand-in for dev.emi.emi.api.widget.TextWidget.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.*;

public class TextWidget extends Widget {
    public TextWidget(Component text, int x, int y, int color, boolean shadow) { description = String.format("text \"%s\" at %d,%d color 0x%08X shadow %s", text.getString(), x, y, color, shadow); }
}
