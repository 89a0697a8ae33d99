// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.ModularUI.
package com.lowdragmc.lowdraglib2.gui.ui;

import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;

public class ModularUI {
    public ModularUI(UI p0, Player p1) {  }
}
