// Stand-in for dev.emi.emi.api.widget.TextWidget: a line of text with its colour and shadow.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.Component;

public class TextWidget extends Widget {
    protected final Component text;
    protected final int x, y, color;
    protected final boolean shadow;

    public TextWidget(Component text, int x, int y, int color, boolean shadow) { this.text = text; this.x = x; this.y = y; this.color = color; this.shadow = shadow; }
    @Override public String toString() { return String.format("text \"%s\" at %d,%d color 0x%08X shadow %s", text.getString(), x, y, color, shadow); }
}
