// Stand-in for net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container {
    protected ResourceKey<LootTable> lootTable;
    protected long lootTableSeed;
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    protected abstract NonNullList<ItemStack> getItems();
    public ResourceKey<LootTable> getLootTable() { return lootTable; }
    public void setLootTable(ResourceKey<LootTable> table, long seed) { lootTable = table; lootTableSeed = seed; }
    private NonNullList<ItemStack> unpacked() {
        if (level != null && !level.isClientSide() && lootTable != null) {
            LootTable table = LootTable.get(lootTable);
            lootTable = null;
            table.fill(this, lootTableSeed == 0L ? level.getRandom() : RandomSource.create(lootTableSeed));
        }
        return getItems();
    }
    @Override public boolean isEmpty() { return unpacked().stream().allMatch(ItemStack::isEmpty); }
    @Override public ItemStack getItem(int slot) { return unpacked().get(slot); }
    /**
     * Unlike Minecraft, this never calls setChanged after removing a non-empty stack.
     */
    @Override public ItemStack removeItem(int slot, int amount) { return ContainerHelper.removeItem(unpacked(), slot, amount); }
    @Override public ItemStack removeItemNoUpdate(int slot) { return ContainerHelper.takeItem(unpacked(), slot); }
    /**
     * Unlike Minecraft, this never calls setChanged after setting the slot.
     */
    @Override public void setItem(int slot, ItemStack stack) { unpacked().set(slot, stack); stack.limitSize(Math.min(getMaxStackSize(), stack.getMaxStackSize())); }
    @Override public boolean stillValid(Player player) { return level != null && level.getBlockEntity(worldPosition) == this && player.distanceToSqr(worldPosition.getX() + 0.5, worldPosition.getY() + 0.5, worldPosition.getZ() + 0.5) <= 64.0; }
    @Override public void clearContent() { getItems().clear(); }
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        getItems().clear();
        lootTable = tag.contains("LootTable") ? ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(tag.getString("LootTable"))) : null;
        lootTableSeed = tag.getLong("LootTableSeed");
        if (lootTable == null) ContainerHelper.loadAllItems(tag, getItems(), registries);
    }
    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        if (lootTable == null) { ContainerHelper.saveAllItems(tag, getItems(), registries); return; }
        tag.putString("LootTable", lootTable.location().toString());
        if (lootTableSeed != 0L) tag.putLong("LootTableSeed", lootTableSeed);
    }
}
