/*
 * Runs a fuel-burning reaction machine as an 18-slot container: slot 0 holds the input, slot 1
 * holds coal, and slots 2 to 17 collect outputs. On each server tick, tickProcessing asks
 * canProcess whether there is work and room for it, burns coal when fuel has run out, and advances
 * progress until completeProcess turns the input into output. Dark gold silt is handled as a
 * gamble: each cycle uses one silt and has a chance to give a random ore. Progress is persisted
 * and synced to clients so the progress bar built in createUI can show it, and the item list is
 * saved and loaded through ContainerHelper.
 */
package com.example.spd.block.entity;

import com.example.spd.Spd;
import com.example.spd.advancement.SpdAdvancements;
import com.lowdragmc.lowdraglib2.gui.factory.BlockUIMenuType;
import com.lowdragmc.lowdraglib2.gui.sync.bindings.impl.SupplierDataSource;
import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import com.lowdragmc.lowdraglib2.gui.ui.UI;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ProgressBar;
import com.lowdragmc.lowdraglib2.gui.ui.elements.inventory.InventorySlots;
import com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager;
import com.lowdragmc.lowdraglib2.syncdata.annotation.DescSynced;
import com.lowdragmc.lowdraglib2.syncdata.annotation.Persisted;
import com.lowdragmc.lowdraglib2.syncdata.holder.blockentity.ISyncPersistRPCBlockEntity;
import com.lowdragmc.lowdraglib2.syncdata.storage.FieldManagedStorage;

import dev.vfyjxf.taffy.style.FlexDirection;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class DarkErosionReactionVesselBlockEntity extends BlockEntity
        implements Container, ISyncPersistRPCBlockEntity, GeoBlockEntity {
    public static final int INPUT_SLOT = 0;
    public static final int FUEL_SLOT = 1;
    public static final int OUTPUT_START = 2;
    public static final int OUTPUT_SLOTS = 16;
    /**
     * Totals 2 + 16 = 18 slots, with outputs at indices 2 to 17.
     */
    public static final int SLOT_COUNT = OUTPUT_START + OUTPUT_SLOTS;
    /**
     * Counts ticks per operation, while fuelTime counts down once per tick. One coal (1600 ticks)
     * therefore covers 1600 / 200 = 8 uninterrupted operations.
     */
    public static final int PROCESS_TIME = 200;
    private static final int COAL_BURN_TIME = 1600;
    /**
     * Four thorns are consumed for each condensate produced. Below four, getProcessResult gives
     * nothing.
     */
    public static final int THORNS_PER_CONDENSATE = 4;
    /**
     * Compared against nextFloat, which is in [0, 1), so a roll below 0.30 wins 30% of the time.
     */
    public static final float ORE_OUTPUT_CHANCE = 0.30F;
    /**
     * Uses the same weight for each entry, because completeProcess picks an index uniformly with
     * nextInt(length).
     */
    private static final Item[] ORE_OUTPUTS = {
            Spd.SCARLET_GRUDGE_ORE_ITEM.get(),
            Spd.HATEFUL_EMERALD_ORE_ITEM.get(),
            Spd.HATEFUL_REDSTONE_ORE_ITEM.get(),
            Spd.HATEFUL_DIAMOND_ORE_ITEM.get(),
            Spd.HATEFUL_IRON_ORE_ITEM.get(),
            Spd.HATEFUL_LAPIS_ORE_ITEM.get(),
            Spd.HATEFUL_GOLD_ORE_ITEM.get(),
    };

    /**
     * List.of copies the array into an unmodifiable list, so callers cannot change the roll table.
     */
    public static List<Item> oreOutputs() {
        return List.of(ORE_OUTPUTS);
    }
    /**
     * Has a fixed size of SLOT_COUNT and holds ItemStack.EMPTY rather than null for vacant slots.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    private final FieldManagedStorage syncStorage = new FieldManagedStorage(this);

    /**
     * Synced to the client as well as saved, so the client-side progress bar reads the current
     * value.
     */
    @Persisted
    @DescSynced
    private int progress;
    /**
     * Saved but not synced, since only the server-side tick logic reads it.
     */
    @Persisted
    private int fuelTime;

    public DarkErosionReactionVesselBlockEntity(BlockPos pos, BlockState state) {
        super(Spd.DARK_EROSION_REACTION_VESSEL_BE.get(), pos, state);
    }

    @Override
    public FieldManagedStorage getSyncStorage() {
        return syncStorage;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, DarkErosionReactionVesselBlockEntity vessel) {
        vessel.tickProcessing();
    }

    /**
     * Refuels before advancing progress so that a freshly loaded coal already counts on this tick.
     * Coal is consumed only when fuel is spent and there is work to do, so an idle or blocked
     * machine never burns it.
     */
    private void tickProcessing() {
        boolean canProcess = canProcess();
        if (fuelTime <= 0 && canProcess && getItem(FUEL_SLOT).is(Items.COAL)) {
            fuelTime = COAL_BURN_TIME;
            getItem(FUEL_SLOT).shrink(1);
            setChanged();
        }
        // Running out of fuel only pauses progress, while losing valid input or output room resets
        // it to zero. For example, after 200 fuelled ticks progress reaches 200, completeProcess
        // runs, and progress restarts at 0.
        if (canProcess && fuelTime > 0) {
            progress++;
            if (progress >= PROCESS_TIME) {
                completeProcess();
                progress = 0;
            }
        } else if (!canProcess) {
            progress = 0;
        }
        // Fuel burns down even on ticks with no work, once a coal has been lit.
        if (fuelTime > 0) {
            fuelTime--;
        }
        setChanged();
    }

    /**
     * Silt needs a fully empty output slot because its result is random and cannot be merged in
     * advance. The other inputs need an empty slot or a matching stack with room left.
     */
    private boolean canProcess() {
        if (getItem(INPUT_SLOT).is(Spd.DARK_GOLD_SILT_ITEM.get())) {
            for (int slot = OUTPUT_START; slot < SLOT_COUNT; slot++) {
                if (getItem(slot).isEmpty()) {
                    return true;
                }
            }
            return false;
        }
        ItemStack result = getProcessResult();
        if (result.isEmpty()) {
            return false;
        }
        for (int slot = OUTPUT_START; slot < SLOT_COUNT; slot++) {
            ItemStack output = getItem(slot);
            // Because && binds tighter than ||, this reads as: empty, or (the same item and below
            // the stack limit).
            if (output.isEmpty() || ItemStack.isSameItemSameComponents(output, result)
                    && output.getCount() < Math.min(getMaxStackSize(), output.getMaxStackSize())) {
                return true;
            }
        }
        return false;
    }

    private void completeProcess() {
        ItemStack input = getItem(INPUT_SLOT);
        if (input.is(Spd.DARK_GOLD_SILT_ITEM.get())) {
            // Silt is always consumed; only a chance of it yields a random ore
            input.shrink(1);
            if (input.isEmpty()) {
                setItem(INPUT_SLOT, ItemStack.EMPTY);
            }
            setChanged();
            if (level != null && level.random.nextFloat() < ORE_OUTPUT_CHANCE) {
                ItemStack rolled = ORE_OUTPUTS[level.random.nextInt(ORE_OUTPUTS.length)].getDefaultInstance();
                // canProcess confirmed that an empty output slot existed earlier in this tick, so
                // the placement loop finds one. The advancement goes to players within 8 blocks of
                // the block centre.
                for (int slot = OUTPUT_START; slot < SLOT_COUNT; slot++) {
                    if (getItem(slot).isEmpty()) {
                        setItem(slot, rolled);
                        SpdAdvancements.awardNearby(level, worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5, 8.0, SpdAdvancements.SILT_GAMBLE);
                        return;
                    }
                }
            }
            return;
        }
        ItemStack result = getProcessResult();
        int requiredInputCount = getRequiredInputCount();
        // Re-checks the input count so that thorns never go below the four needed for a batch.
        if (result.isEmpty() || getItem(INPUT_SLOT).getCount() < requiredInputCount) {
            return;
        }
        // The first pass tops up an existing matching stack and the second pass falls back to an
        // empty slot, so outputs stack before they spread across the grid.
        for (int slot = OUTPUT_START; slot < SLOT_COUNT; slot++) {
            ItemStack output = getItem(slot);
            if (!output.isEmpty() && ItemStack.isSameItemSameComponents(output, result)
                    && output.getCount() + result.getCount() <= Math.min(getMaxStackSize(), output.getMaxStackSize())) {
                output.grow(result.getCount());
                getItem(INPUT_SLOT).shrink(requiredInputCount);
                setChanged();
                return;
            }
        }
        for (int slot = OUTPUT_START; slot < SLOT_COUNT; slot++) {
            if (getItem(slot).isEmpty()) {
                // result is a new default instance from getProcessResult, so storing it directly
                // shares it with no other slot.
                setItem(slot, result);
                getItem(INPUT_SLOT).shrink(requiredInputCount);
                setChanged();
                return;
            }
        }
    }

    /**
     * Checks the input against each known recipe item in turn and returns a single-item result. An
     * input that matches nothing returns EMPTY, which makes canProcess false.
     */
    private ItemStack getProcessResult() {
        if (getItem(INPUT_SLOT).is(Spd.DARK_ERODED_LIQUID_GOLD_RAW.get())) {
            return Spd.DARK_ERODED_LIQUID_GOLD.get().getDefaultInstance();
        }
        if (getItem(INPUT_SLOT).is(Spd.GRUDGE_CONDENSATE.get())) {
            return Spd.GRUDGE_FORGED_POWDER.get().getDefaultInstance();
        }
        if (getItem(INPUT_SLOT).is(Spd.GRUDGE_THORNS_ITEM.get())
                && getItem(INPUT_SLOT).getCount() >= THORNS_PER_CONDENSATE) {
            return Spd.GRUDGE_CONDENSATE.get().getDefaultInstance();
        }
        if (getItem(INPUT_SLOT).is(Spd.DARK_GOLD_SILT_ITEM.get())) {
            return ORE_OUTPUTS[0].getDefaultInstance();
        }
        return ItemStack.EMPTY;
    }

    private int getRequiredInputCount() {
        // Thorns use four per batch and every other input uses one.
        return getItem(INPUT_SLOT).is(Spd.GRUDGE_THORNS_ITEM.get()) ? THORNS_PER_CONDENSATE : 1;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Builds a row with the input and fuel column, a progress bar and a 4x4 output grid, with the
     * player inventory below. Slots are only laid out here, so their pixel positions in the Slot
     * constructors stay 0.
     */
    public ModularUI createUI(BlockUIMenuType.BlockUIHolder holder) {
        var root = new UIElement().layout(layout -> layout
                        .width(220)
                        .paddingAll(8)
                        .gapAll(5))
                .addClass("panel_bg");
        root.addChild(new Label().setText(Component.translatable("block.spd.dark_erosion_reaction_vessel")));

        var machineRow = new UIElement().layout(layout -> layout
                        .widthPercent(100)
                        .height(78)
                        .flexDirection(FlexDirection.ROW)
                        .gapAll(8));
        var inputs = new UIElement().layout(layout -> layout
                .width(20)
                .flexDirection(FlexDirection.COLUMN)
                .gapAll(6));
        inputs.addChildren(new ItemSlot(inputSlot(INPUT_SLOT)), new ItemSlot(inputSlot(FUEL_SLOT)));
        machineRow.addChild(inputs);

        var progressBar = new ProgressBar()
                .setRange(0, PROCESS_TIME)
                .bindDataSource(SupplierDataSource.of(() -> (float) progress));
        progressBar.label(label -> label.setDisplay(false));
        progressBar.layout(layout -> layout
                .width(48)
                .marginTop(31));
        machineRow.addChild(progressBar);

        var outputGrid = new UIElement().layout(layout -> layout
                .width(78)
                .height(78)
                .flexDirection(FlexDirection.COLUMN)
                .gapAll(2));
        for (int row = 0; row < 4; row++) {
            var outputRow = new UIElement().layout(layout -> layout
                    .flexDirection(FlexDirection.ROW)
                    .gapAll(2));
            for (int col = 0; col < 4; col++) {
                // Maps grid cells to container indices as 2 + row*4 + col. For example, row 3,
                // column 3 gives 2 + 12 + 3 = 17, the last output slot.
                outputRow.addChild(new ItemSlot(outputSlot(OUTPUT_START + row * 4 + col)));
            }
            outputGrid.addChild(outputRow);
        }
        machineRow.addChild(outputGrid);
        root.addChild(machineRow);
        root.addChild(new InventorySlots().layout(layout -> layout.marginTop(2)));
        return new ModularUI(UI.of(root, StylesheetManager.INSTANCE.getStylesheetSafe(StylesheetManager.GDP)), holder.player);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    /**
     * Enforces the container's placement rules in the menu, so players can put only recipe items
     * and coal into slots 0 and 1.
     */
    private Slot inputSlot(int slot) {
        return new Slot(this, slot, 0, 0) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return canPlaceItem(slot, stack);
            }
        };
    }

    /**
     * Rejects every placement, so output slots can only be emptied through the menu.
     */
    private Slot outputSlot(int slot) {
        return new Slot(this, slot, 0, 0) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        };
    }

    @Override
    public int getContainerSize() {
        return SLOT_COUNT;
    }

    @Override
    public boolean isEmpty() {
        return items.stream().allMatch(ItemStack::isEmpty);
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    /**
     * Marks the entity changed only if something was actually removed.
     */
    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack result = ContainerHelper.removeItem(items, slot, amount);
        if (!result.isEmpty()) {
            setChanged();
        }
        return result;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        // Takes the whole stack without calling setChanged.
        return ContainerHelper.takeItem(items, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
        // Clamps the stored stack in place to the container's maximum stack size after storing it.
        stack.limitSize(getMaxStackSize());
        setChanged();
    }

    @Override
    public boolean stillValid(Player player) {
        // 64 is 8 squared, so the menu stays open only within 8 blocks of the block centre and
        // only while this entity is still at its position.
        return level != null && level.getBlockEntity(worldPosition) == this
                && player.distanceToSqr(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5) <= 64;
    }

    @Override
    public void clearContent() {
        items.clear();
        setChanged();
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // The input slot accepts the four recipe items and the fuel slot accepts only coal. Every
        // output index returns false, so nothing can be inserted into the outputs through the
        // container.
        return slot == INPUT_SLOT
                ? stack.is(Spd.DARK_ERODED_LIQUID_GOLD_RAW.get())
                || stack.is(Spd.GRUDGE_CONDENSATE.get())
                || stack.is(Spd.GRUDGE_THORNS_ITEM.get())
                || stack.is(Spd.DARK_GOLD_SILT_ITEM.get())
                : slot == FUEL_SLOT && stack.is(Items.COAL);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Writes the item list alongside what the superclass saves, and loadAdditional reads it
        // back into the same fixed-size list.
        ContainerHelper.saveAllItems(tag, items, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        ContainerHelper.loadAllItems(tag, items, registries);
    }
}
