// Stand-in for net.minecraft.world.entity.item.FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public class FallingBlockEntity extends Entity {
    private BlockState blockState = Blocks.SAND.defaultBlockState();
    private int time;
    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }
    // Takes the block out of the world (its fluid stays) and lets it fall from there.
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        entity.blockState = state.hasProperty(BlockStateProperties.WATERLOGGED) ? state.setValue(BlockStateProperties.WATERLOGGED, false) : state;
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0F, 0.0F);
        level.setBlock(pos, state.getFluidState().createLegacyBlock(), 3);
        level.addFreshEntity(entity);
        return entity;
    }
    @Override public boolean isPickable() { return !isRemoved(); }
    @Override protected double getDefaultGravity() { return 0.04; }
    // On landing it places the block where it can be placed and survive (waterlogged in water), else drops it as an item.
    @Override
    public void tick() {
        if (blockState.isAir()) { discard(); return; }
        ++time;
        setOldPosAndRot();
        applyGravity();
        move(MoverType.SELF, getDeltaMovement());
        BlockPos pos = blockPosition();
        // Landing here hurts no entities, unlike Minecraft's falling blocks that do, such as
        // anvils.
        if (!level().isClientSide && isAlive() && (onGround() || time > 600 || time > 100 && (pos.getY() <= level().getMinBuildHeight() || pos.getY() > level().getMaxBuildHeight()))) {
            discard();
            BlockState placed = blockState.hasProperty(BlockStateProperties.WATERLOGGED) && level().getFluidState(pos).getType() == Fluids.WATER ? blockState.setValue(BlockStateProperties.WATERLOGGED, true) : blockState;
            boolean place = onGround() && level().getBlockState(pos).canBeReplaced() && blockState.canSurvive(level(), pos) && !FallingBlock.isFree(level().getBlockState(pos.below()));
            // The drop here ignores the entity-drops game rule and a drop flag, both of which
            // Minecraft checks.
            if (!place || !level().setBlock(pos, placed, 3)) {
                ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), new ItemStack(blockState.getBlock()));
                if (!item.getItem().isEmpty()) level().addFreshEntity(item);
            }
        }
        setDeltaMovement(getDeltaMovement().scale(0.98));
    }
    /**
     * The state is saved as text here, while Minecraft writes it as a compound tag.
     */
    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putString("BlockState", blockState.toString()); tag.putInt("Time", time); }
}
