// Stand-in for dev.emi.emi.api.widget.SlotWidget: a slot showing an ingredient, with extra tooltip lines.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.EmiIngredient;
import java.util.*;
import net.minecraft.network.chat.Component;

public class SlotWidget extends Widget {
    protected final EmiIngredient stack;
    protected final int x, y;
    protected final List<Component> tooltip = new ArrayList<>();

    public SlotWidget(EmiIngredient stack, int x, int y) { this.stack = stack; this.x = x; this.y = y; }
    public EmiIngredient getStack() { return stack; }
    public SlotWidget appendTooltip(Component text) { tooltip.add(text); return this; }
    @Override public String toString() {
        return "slot " + stack.getEmiStacks() + " at " + x + "," + y + (tooltip.isEmpty() ? "" : " tooltip " + tooltip.stream().map(c -> "\"" + c.getString() + "\"").toList());
    }
}
