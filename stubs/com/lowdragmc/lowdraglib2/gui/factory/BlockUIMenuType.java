// Stand-in for com.lowdragmc.lowdraglib2.gui.factory.BlockUIMenuType.
package com.lowdragmc.lowdraglib2.gui.factory;

import com.lowdragmc.lowdraglib2.gui.ui.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class BlockUIMenuType {
    private record Menu(BlockUI ui, BlockUIHolder holder, ModularUI modularUI) { }
    private static final Map<Player, Menu> OPEN = new WeakHashMap<>();
    static { NeoForge.EVENT_BUS.addListener(PlayerTickEvent.Post.class, e -> checkValid(e.getEntity())); }
    private static BlockUI blockUI(Player player, BlockPos pos) {
        return player.level().getBlockState(pos).getBlock() instanceof BlockUI ui ? ui : null;
    }
    public static boolean openUI(ServerPlayer player, BlockPos pos) {
        BlockUI ui = blockUI(player, pos);
        if (ui == null) return false;
        BlockUIHolder holder = new BlockUIHolder(player, pos.immutable());
        OPEN.put(player, new Menu(ui, holder, ui.createUI(holder)));
        return true;
    }
    private static void checkValid(Player player) { Menu m = OPEN.get(player); if (m != null && !m.ui.stillValid(m.holder)) OPEN.remove(player); }
    public static void printScreen(Commands game, String[] args) {
        checkValid(game.player);
        Menu m = OPEN.get(game.player);
        if (m == null) { game.print("No screen open"); return; }
        BlockPos pos = m.holder.pos;
        game.print("Screen of block " + BuiltInRegistries.BLOCK.getKey(game.player.level().getBlockState(pos).getBlock()) + " at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ());
        m.modularUI.toTree().lines().forEach(game::print);
    }
    public interface BlockUI {
        ModularUI createUI(BlockUIHolder holder);
        default boolean stillValid(BlockUIHolder holder) { return blockUI(holder.player, holder.pos) == this && holder.player.distanceToSqr(holder.pos.getX() + 0.5, holder.pos.getY() + 0.5, holder.pos.getZ() + 0.5) <= 64; }
    }
    public static class BlockUIHolder {
        public final Player player;
        public final BlockPos pos;
        public BlockUIHolder(Player player, BlockPos pos) { this.player = player; this.pos = pos; }
    }
}
