// Stand-in for net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity (the loot table is kept and saved, and filled into the slots on first access).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected ResourceKey<LootTable> lootTable;
    protected long lootTableSeed;
    protected RandomizableContainerBlockEntity(BlockEntityType<?> p0, BlockPos p1, BlockState p2) { super(p0, p1, p2); }
    public ResourceKey<LootTable> getLootTable() { return lootTable; }
    public void setLootTable(ResourceKey<LootTable> p0) { lootTable = p0; }
    public void setLootTable(ResourceKey<LootTable> p0, long p1) { lootTable = p0; lootTableSeed = p1; }
    public long getLootTableSeed() { return lootTableSeed; }
    public void setLootTableSeed(long seed) { lootTableSeed = seed; }
    public void unpackLootTable(net.minecraft.world.entity.player.Player player) {
        if (level == null || level.isClientSide() || lootTable == null) return;
        LootTable table = LootTable.get(lootTable);
        long seed = lootTableSeed;
        lootTable = null;
        table.fill(this, seed == 0L ? level.getRandom() : net.minecraft.util.RandomSource.create(seed));
        setChanged();
    }
    @Override public boolean isEmpty() { unpackLootTable(null); return super.isEmpty(); }
    @Override public net.minecraft.world.item.ItemStack getItem(int slot) { unpackLootTable(null); return super.getItem(slot); }
    @Override public net.minecraft.world.item.ItemStack removeItem(int slot, int amount) { unpackLootTable(null); return super.removeItem(slot, amount); }
    @Override public net.minecraft.world.item.ItemStack removeItemNoUpdate(int slot) { unpackLootTable(null); return super.removeItemNoUpdate(slot); }
    @Override public void setItem(int slot, net.minecraft.world.item.ItemStack stack) { unpackLootTable(null); super.setItem(slot, stack); }
    protected boolean tryLoadLootTable(CompoundTag tag) {
        if (!tag.contains("LootTable", 8)) return false;
        lootTable = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(tag.getString("LootTable")));
        lootTableSeed = tag.getLong("LootTableSeed");
        return true;
    }
    protected boolean trySaveLootTable(CompoundTag tag) {
        if (lootTable == null) return false;
        tag.putString("LootTable", lootTable.location().toString());
        if (lootTableSeed != 0L) tag.putLong("LootTableSeed", lootTableSeed);
        return true;
    }
}
