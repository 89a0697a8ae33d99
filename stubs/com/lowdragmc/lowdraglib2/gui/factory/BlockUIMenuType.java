// Stand-in for com.lowdragmc.lowdraglib2.gui.factory.BlockUIMenuType: opens a block's UI as the player's menu, closed when no longer valid.
package com.lowdragmc.lowdraglib2.gui.factory;

import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class BlockUIMenuType {
    private record Menu(BlockUI ui, BlockUIHolder holder, ModularUI modularUI) { }
    private static final Map<Player, Menu> OPEN = new WeakHashMap<>();

    static { NeoForge.EVENT_BUS.addListener(PlayerTickEvent.Post.class, e -> checkValid(e.getEntity())); }

    public BlockUIMenuType() {  }

    private static BlockUI blockUI(Player player, BlockPos pos) {
        BlockState state = player.level().getBlockState(pos);
        return state.getBlock() instanceof BlockUI ui ? ui : player.level().getBlockEntity(pos) instanceof BlockUI ui ? ui : null;
    }

    public static boolean openUI(ServerPlayer p0, BlockPos p1) {
        BlockUI ui = blockUI(p0, p1);
        if (ui == null) return false;
        BlockUIHolder holder = new BlockUIHolder(p0, p1.immutable());
        OPEN.put(p0, new Menu(ui, holder, ui.createUI(holder)));
        return true;
    }

    public static ModularUI getOpenUI(Player player) { checkValid(player); Menu m = OPEN.get(player); return m == null ? null : m.modularUI; }

    private static void checkValid(Player player) {
        Menu m = OPEN.get(player);
        if (m != null && !m.ui.stillValid(m.holder)) OPEN.remove(player);
    }

    public static void printScreen(Commands game, String[] args) {
        ModularUI ui = getOpenUI(game.player);
        if (ui == null) { game.print("No screen open"); return; }
        BlockPos pos = OPEN.get(game.player).holder.pos;
        game.print("Screen of block " + BuiltInRegistries.BLOCK.getKey(game.player.level().getBlockState(pos).getBlock()) + " at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ());
        ui.toTree().lines().forEach(game::print);
    }

    public interface BlockUI {
        ModularUI createUI(BlockUIMenuType.BlockUIHolder p0);
        default boolean stillValid(BlockUIMenuType.BlockUIHolder p0) {
            BlockPos pos = p0.pos;
            return blockUI(p0.player, pos) == this && p0.player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64;
        }
    }

    public static class BlockUIHolder {
        public final Player player;
        public final BlockPos pos;

        public BlockUIHolder(Player player, BlockPos pos) { this.player = player; this.pos = pos; }
    }
}
