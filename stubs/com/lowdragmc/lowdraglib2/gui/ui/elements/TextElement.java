// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.TextElement.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class TextElement extends UIElement {
    protected Component text;

    public TextElement() {  }
    public TextElement setText(Component p0) { text = p0; return this; }
    @Override protected String describe(Player player) { return text == null ? "" : "\"" + text.getString() + "\""; }
}
