// Stand-in for com.lowdragmc.lowdraglib2.gui.factory.BlockUIMenuType.
package com.lowdragmc.lowdraglib2.gui.factory;

import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;

public class BlockUIMenuType {
    public BlockUIMenuType() {  }
    public static boolean openUI(ServerPlayer p0, BlockPos p1) { return false; }
    public interface BlockUI {
        ModularUI createUI(BlockUIMenuType.BlockUIHolder p0);
        default boolean stillValid(BlockUIMenuType.BlockUIHolder p0) { return false; }
    }
    public static class BlockUIHolder {
        public final Player player = null;
        public final BlockPos pos = null;
        public BlockUIHolder() {  }
    }
}
