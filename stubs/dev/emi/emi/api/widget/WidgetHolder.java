// Stand-in for dev.emi.emi.api.widget.WidgetHolder.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.network.chat.Component;
import java.util.*;
import java.util.function.*;

public interface WidgetHolder {
    default FillingArrowWidget addFillingArrow(int p0, int p1, int p2) { return null; }
    default TextWidget addText(Component p0, int p1, int p2, int p3, boolean p4) { return null; }
    default SlotWidget addSlot(EmiIngredient p0, int p1, int p2) { return null; }
}
