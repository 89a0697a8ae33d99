// Stand-in for dev.emi.emi.api.widget.SlotWidget.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.*;
import net.minecraft.network.chat.*;

public class SlotWidget extends Widget {
    public SlotWidget(EmiIngredient stack, int x, int y) { description = "slot [" + stack + "] at " + x + "," + y; }
    public SlotWidget appendTooltip(Component text) { description += " tooltip \"" + text.getString() + "\""; return this; }
}
