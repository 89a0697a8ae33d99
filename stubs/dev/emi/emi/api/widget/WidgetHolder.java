// Stand-in for dev.emi.emi.api.widget.WidgetHolder.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.*;
import net.minecraft.network.chat.*;

public interface WidgetHolder {
    <T extends Widget> T add(T widget);
    default FillingArrowWidget addFillingArrow(int x, int y, int time) { return add(new FillingArrowWidget(x, y, time)); }
    default TextWidget addText(Component text, int x, int y, int color, boolean shadow) { return add(new TextWidget(text, x, y, color, shadow)); }
    default SlotWidget addSlot(EmiIngredient stack, int x, int y) { return add(new SlotWidget(stack, x, y)); }
}
