// Stand-in for dev.emi.emi.api.widget.SlotWidget.
package dev.emi.emi.api.widget;

import net.minecraft.network.chat.Component;
import java.util.*;
import java.util.function.*;

public class SlotWidget {
    public SlotWidget() {  }
    public SlotWidget appendTooltip(Component p0) { return null; }
}
