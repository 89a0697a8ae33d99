/*
 * Places the dark erosion reaction vessel and ties it to its block entity, which holds the items,
 * the server tick logic and the UI. A server-side right-click opens the block UI, which then calls
 * createUI and stillValid here, and grants the reaction vessel advancement, plus the sunken temple
 * one inside the abyssal grudge sea. When the block becomes a different block, its contents drop
 * before the base removal runs.
 */
package com.example.spd.block;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;
import com.example.spd.block.entity.DarkErosionReactionVesselBlockEntity;
import com.example.spd.worldgen.SpdBiomes;
import com.lowdragmc.lowdraglib2.gui.factory.BlockUIMenuType;
import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public final class DarkErosionReactionVesselBlock extends Block implements EntityBlock, BlockUIMenuType.BlockUI {

    public DarkErosionReactionVesselBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Animated entity-block rendering leaves drawing to a block entity renderer instead of a
        // baked model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DarkErosionReactionVesselBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Null on the client means the vessel ticks only on the server.
        if (level.isClientSide) return null;
        // This type check makes the cast in the lambda below sound; any other block entity type
        // gets no ticker.
        if (type != Spd.DARK_EROSION_REACTION_VESSEL_BE.get()) return null;
        return (tickerLevel, tickerPos, tickerState, blockEntity) ->
                DarkErosionReactionVesselBlockEntity.serverTick(
                        tickerLevel,
                        tickerPos,
                        tickerState,
                        (DarkErosionReactionVesselBlockEntity) blockEntity
                );
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state,
                                            Level level,
                                            BlockPos pos,
                                            Player player,
                                            BlockHitResult hit) {
        // The client reports success so the hand swings; the menu itself opens only on the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        if (player instanceof ServerPlayer serverPlayer) {
            BlockUIMenuType.openUI(serverPlayer, pos);
            // Granted on every use; award changes nothing once the player already holds it.
            SpdAdvancements.award(serverPlayer, SpdAdvancements.REACTION_VESSEL_REMAINS);
            // 在深渊仇海群系中使用时额外授予沉没神殿成就
            if (level.getBiome(pos).is(SpdBiomes.ABYSSAL_GRUDGE_SEA)) {
                SpdAdvancements.award(serverPlayer, SpdAdvancements.SUNKEN_TEMPLE);
            }
            return InteractionResult.CONSUME;
        }

        // A player that is not a server player falls through so other handling can run.
        return InteractionResult.PASS;
    }

    @Override
    public void onRemove(BlockState state,
                         Level level,
                         BlockPos pos,
                         BlockState newState,
                         boolean moved) {
        // Skips state-only changes of the same block, so items drop only when the block is really
        // replaced.
        if (!state.is(newState.getBlock())) {
            if (level.getBlockEntity(pos) instanceof DarkErosionReactionVesselBlockEntity vessel) {
                // Dropping has to come before super.onRemove, which removes the block entity
                // together with its items.
                Containers.dropContents(level, pos, vessel);
            }
        }

        super.onRemove(state, level, pos, newState, moved);
    }

    @Override
    public boolean stillValid(BlockUIMenuType.BlockUIHolder holder) {
        // The menu stays open only while a vessel block entity is still at the position and its
        // own stillValid check passes.
        return holder.player.level().getBlockEntity(holder.pos) instanceof DarkErosionReactionVesselBlockEntity vessel
                && vessel.stillValid(holder.player);
    }

    @Override
    public ModularUI createUI(BlockUIMenuType.BlockUIHolder holder) {
        if (holder.player.level().getBlockEntity(holder.pos) instanceof DarkErosionReactionVesselBlockEntity vessel) {
            return vessel.createUI(holder);
        }
        // With no vessel at the position an empty UI is returned instead of null.
        return new ModularUI(UI.of(new UIElement()), holder.player);
    }
}
