// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;

public class BlockBehaviour {
    public BlockBehaviour() {  }
    protected void onPlace(BlockState p0, Level p1, BlockPos p2, BlockState p3, boolean p4) { }
    protected void onRemove(BlockState p0, Level p1, BlockPos p2, BlockState p3, boolean p4) { }
    protected void neighborChanged(BlockState p0, Level p1, BlockPos p2, Block p3, BlockPos p4, boolean p5) { }
    protected BlockState updateShape(BlockState p0, Direction p1, BlockState p2, LevelAccessor p3, BlockPos p4, BlockPos p5) { return null; }
    protected void tick(BlockState p0, ServerLevel p1, BlockPos p2, RandomSource p3) { }
    protected InteractionResult useWithoutItem(BlockState p0, Level p1, BlockPos p2, Player p3, BlockHitResult p4) { return null; }
    protected RenderShape getRenderShape(BlockState p0) { return null; }
    protected FluidState getFluidState(BlockState p0) { return null; }
    public static class BlockStateBase extends StateHolder<Block, BlockState> {
        public BlockStateBase() {  }
        public boolean isAir() { return false; }
        public float getDestroySpeed(BlockGetter p0, BlockPos p1) { return 0f; }
        public boolean isSolidRender(BlockGetter p0, BlockPos p1) { return false; }
        public boolean isSolid() { return false; }
        public VoxelShape getCollisionShape(BlockGetter p0, BlockPos p1) { return null; }
        public boolean isFaceSturdy(BlockGetter p0, BlockPos p1, Direction p2) { return false; }
        public boolean canSurvive(LevelReader p0, BlockPos p1) { return false; }
        public boolean is(TagKey<Block> p0) { return false; }
        public boolean is(Block p0) { return false; }
        public FluidState getFluidState() { return null; }
        public boolean hasBlockEntity() { return false; }
        public Block getBlock() { return null; }
    }
    public static class Properties {
        public Properties() {  }
        public static BlockBehaviour.Properties of() { return null; }
        public static BlockBehaviour.Properties ofFullCopy(BlockBehaviour p0) { return null; }
        public BlockBehaviour.Properties mapColor(MapColor p0) { return null; }
        public BlockBehaviour.Properties noOcclusion() { return null; }
        public BlockBehaviour.Properties sound(SoundType p0) { return null; }
        public BlockBehaviour.Properties lightLevel(ToIntFunction<BlockState> p0) { return null; }
        public BlockBehaviour.Properties strength(float p0, float p1) { return null; }
        public BlockBehaviour.Properties speedFactor(float p0) { return null; }
        public BlockBehaviour.Properties requiresCorrectToolForDrops() { return null; }
        public BlockBehaviour.Properties pushReaction(PushReaction p0) { return null; }
    }
}
