// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public float getSpeedFactor() { return properties.speedFactor; }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) { }
    /**
     * Empty here, whereas Minecraft's default also removes the block entity when a block that has
     * one is replaced by a different block.
     */
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) { }
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moved) { }
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    /**
     * Always false, with no Properties flag, whereas Minecraft reads the flag set by
     * randomTicks().
     */
    protected boolean isRandomlyTicking(BlockState state) { return false; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.block(); }
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos) { return properties.hasCollision ? getShape(state, level, pos) : Shapes.empty(); }
    protected VoxelShape getBlockSupportShape(BlockState state, BlockGetter level, BlockPos pos) { return getCollisionShape(state, level, pos); }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
        private BlockState self() { return (BlockState) this; }
        public Block getBlock() { return owner; }
        public boolean isAir() { return owner.properties.isAir; }
        public boolean requiresCorrectToolForDrops() { return owner.properties.requiresCorrectToolForDrops; }
        public float getDestroySpeed(BlockGetter level, BlockPos pos) { return owner.properties.destroyTime; }
        public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(self()); }
        public boolean isSolidRender(BlockGetter level, BlockPos pos) { return owner.properties.canOcclude && isCollisionShapeFullBlock(level, pos); }
        public boolean isSolid() { return !isAir() && !liquid() && !canBeReplaced() && isCollisionShapeFullBlock(null, null); }
        public boolean liquid() { return owner.properties.liquid; }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.getCollisionShape(self(), level, pos); }
        public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) { return Shapes.isFullBlock(getCollisionShape(level, pos)); }
        /**
         * Ignores face and needs the whole support shape to be a full cube, whereas Minecraft
         * checks only the given face, so a bottom slab's bottom face is sturdy there but not here.
         */
        public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return Shapes.isFullBlock(owner.getBlockSupportShape(self(), level, pos)); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(self(), level, pos); }
        public boolean canBeReplaced() { return owner.properties.replaceable; }
        public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(tag, owner); }
        public boolean is(Block block) { return owner == block; }
        public FluidState getFluidState() { return owner.getFluidState(self()); }
        public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
        public boolean isRandomlyTicking() { return owner.isRandomlyTicking(self()); }
        public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { owner.onPlace(self(), level, pos, oldState, moved); }
        public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moved) { owner.onRemove(self(), level, pos, newState, moved); }
        public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moved) { owner.neighborChanged(self(), level, pos, block, fromPos, moved); }
        public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.updateShape(self(), direction, neighborState, level, pos, neighborPos); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(self(), level, pos, random); }
        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(self(), level, pos, random); }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(self(), level, hit.getBlockPos(), player, hit); }
        public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, self(), level, hit.getBlockPos(), player, hand, hit); }
        @Override public String toString() { return BuiltInRegistries.BLOCK.getKey(owner) + valuesString(); }
    }

    public static class Properties {
        float destroyTime, speedFactor = 1.0F;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean hasCollision = true, canOcclude = true, replaceable, liquid, isAir, requiresCorrectToolForDrops;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties o = block.properties, c = new Properties();
            c.destroyTime = o.destroyTime; c.speedFactor = o.speedFactor; c.lightEmission = o.lightEmission; c.hasCollision = o.hasCollision; c.canOcclude = o.canOcclude;
            c.replaceable = o.replaceable; c.liquid = o.liquid; c.isAir = o.isAir; c.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
            return c;
        }
        /**
         * mapColor, sound and pushReaction accept their argument and drop it.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
        public Properties destroyTime(float destroyTime) { this.destroyTime = destroyTime; return this; }
        /**
         * explosionResistance is discarded, because Properties here keeps no resistance at all.
         */
        public Properties strength(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }
        public Properties speedFactor(float f) { speedFactor = f; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties air() { isAir = true; return this; }
    }
}
