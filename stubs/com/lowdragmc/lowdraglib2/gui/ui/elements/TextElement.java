// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.TextElement.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import net.minecraft.network.chat.Component;
import java.util.*;
import java.util.function.*;

public class TextElement extends UIElement {
    public TextElement() {  }
    public TextElement setText(Component p0) { return null; }
}
