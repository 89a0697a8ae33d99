// Stand-in for net.minecraft.world.entity.item.FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.SAND.defaultBlockState();
    public int time;
    public boolean dropItem = true;
    private boolean cancelDrop;
    public CompoundTag blockData;
    private BlockPos startPos = BlockPos.ZERO;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }
    private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        this(EntityType.FALLING_BLOCK, level);
        this.blockState = state;
        setPos(x, y, z);
        setDeltaMovement(0.0, 0.0, 0.0);
        xo = x; yo = y; zo = z;
        startPos = blockPosition();
    }
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5,
            state.hasProperty(BlockStateProperties.WATERLOGGED) ? state.setValue(BlockStateProperties.WATERLOGGED, false) : state);
        level.setBlock(pos, state.getFluidState().createLegacyBlock(), 3);
        level.addFreshEntity(entity);
        return entity;
    }
    public BlockState getBlockState() { return blockState; }
    public BlockPos getStartPos() { return startPos; }
    public void disableDrop() { cancelDrop = true; }
    @Override public boolean isAttackable() { return false; }
    @Override public boolean isPickable() { return !isRemoved(); }
    @Override protected double getDefaultGravity() { return 0.04; }

    @Override
    public void tick() {
        if (blockState.isAir()) { discard(); return; }
        Block block = blockState.getBlock();
        ++time;
        setOldPosAndRot();
        applyGravity();
        move(MoverType.SELF, getDeltaMovement());
        if (!level().isClientSide && isAlive()) {
            BlockPos pos = blockPosition();
            if (!onGround()) {
                if (time > 100 && (pos.getY() <= level().getMinBuildHeight() || pos.getY() > level().getMaxBuildHeight()) || time > 600) {
                    if (dropItem) spawnAtLocation(block);
                    discard();
                }
            } else {
                BlockState at = level().getBlockState(pos);
                setDeltaMovement(getDeltaMovement().multiply(0.7, -0.5, 0.7));
                if (cancelDrop) { discard(); return; }
                boolean canReplace = at.canBeReplaced();
                boolean freeBelow = FallingBlock.isFree(level().getBlockState(pos.below()));
                boolean canSurvive = blockState.canSurvive(level(), pos) && !freeBelow;
                if (canReplace && canSurvive) {
                    FluidState fluid = level().getFluidState(pos);
                    if (blockState.hasProperty(BlockStateProperties.WATERLOGGED) && fluid != null && fluid.getType() == Fluids.WATER) blockState = blockState.setValue(BlockStateProperties.WATERLOGGED, true);
                    if (level().setBlock(pos, blockState, 3)) discard();
                    else { discard(); if (dropItem) spawnAtLocation(block); }
                } else {
                    discard();
                    if (dropItem) spawnAtLocation(block);
                }
            }
        }
        setDeltaMovement(getDeltaMovement().scale(0.98));
    }
    public ItemEntity spawnAtLocation(Block block) {
        ItemStack stack = new ItemStack(block);
        if (stack.isEmpty() || level().isClientSide) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        item.setDefaultPickUpDelay();
        level().addFreshEntity(item);
        return item;
    }
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("BlockState", blockState.toString());
        tag.putInt("Time", time);
        tag.putBoolean("DropItem", dropItem);
        tag.putBoolean("CancelDrop", cancelDrop);
        if (blockData != null) tag.put("TileEntityData", blockData);
    }
    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("BlockState")) {
            try { blockState = net.minecraft.commands.Commands.parseState(tag.getString("BlockState")); } catch (RuntimeException e) { blockState = Blocks.SAND.defaultBlockState(); }
        }
        time = tag.getInt("Time");
        if (tag.contains("DropItem")) dropItem = tag.getBoolean("DropItem");
        cancelDrop = tag.getBoolean("CancelDrop");
        if (tag.contains("TileEntityData")) blockData = tag.getCompound("TileEntityData").copy();
        if (blockState.isAir()) blockState = Blocks.SAND.defaultBlockState();
    }
}
