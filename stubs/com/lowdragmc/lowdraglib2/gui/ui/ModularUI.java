// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.ModularUI: a UI opened for a player; toTree() prints it.
package com.lowdragmc.lowdraglib2.gui.ui;

import net.minecraft.world.entity.player.Player;

public class ModularUI {
    public final UI ui;
    public final Player player;

    public ModularUI(UI p0, Player p1) { ui = p0; player = p1; }
    public String toTree() {
        StringBuilder out = new StringBuilder("ModularUI stylesheets=" + ui.stylesheets + "\n");
        ui.root.print(out, "  ", player);
        return out.toString().stripTrailing();
    }
}
