// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.TextElement.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class TextElement extends UIElement {
    protected Component text;
    public TextElement setText(Component text) { this.text = text; return this; }
    @Override protected String describe(Player player) { return text == null ? "" : "\"" + text.getString() + "\""; }
}
