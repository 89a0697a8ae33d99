// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.ModularUI.
package com.lowdragmc.lowdraglib2.gui.ui;

import net.minecraft.world.entity.player.*;

public class ModularUI {
    public final UI ui;
    public final Player player;
    public ModularUI(UI ui, Player player) { this.ui = ui; this.player = player; }
    public String toTree() { StringBuilder out = new StringBuilder("ModularUI stylesheets=" + ui.stylesheets() + "\n"); ui.root().print(out, "  ", player); return out.toString().stripTrailing(); }
}
