// Stand-in for net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;

public abstract class BlockBehaviour {
    public abstract net.minecraft.world.item.Item asItem();
    protected final BlockBehaviour.Properties properties;
    protected BlockBehaviour(BlockBehaviour.Properties properties) { this.properties = properties; }
    public BlockBehaviour.Properties properties() { return properties; }
    protected void onPlace(BlockState p0, Level p1, BlockPos p2, BlockState p3, boolean p4) { }
    protected void onRemove(BlockState p0, Level p1, BlockPos p2, BlockState p3, boolean p4) { }
    protected void neighborChanged(BlockState p0, Level p1, BlockPos p2, Block p3, BlockPos p4, boolean p5) { }
    protected BlockState updateShape(BlockState p0, Direction p1, BlockState p2, LevelAccessor p3, BlockPos p4, BlockPos p5) { return p0; }
    protected void tick(BlockState p0, ServerLevel p1, BlockPos p2, RandomSource p3) { }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }
    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
    protected InteractionResult useWithoutItem(BlockState p0, Level p1, BlockPos p2, Player p3, BlockHitResult p4) { return InteractionResult.PASS; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) { }
    protected RenderShape getRenderShape(BlockState p0) { return RenderShape.MODEL; }
    protected FluidState getFluidState(BlockState p0) { return Fluids.EMPTY.defaultFluidState(); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected boolean canBeReplaced(BlockState state) { return properties.replaceable; }
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext ctx) { return properties.replaceable && (ctx.getItemInHand().isEmpty() || !ctx.getItemInHand().is(asItem())); }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.block(); }
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos) { return properties.hasCollision ? getShape(state, level, pos) : Shapes.empty(); }
    protected VoxelShape getBlockSupportShape(BlockState state, BlockGetter level, BlockPos pos) { return getCollisionShape(state, level, pos); }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
        private BlockState self() { return (BlockState) this; }
        private BlockBehaviour.Properties props() { return owner.properties(); }
        public Block getBlock() { return owner; }
        public boolean isAir() { return props().isAir; }
        public float getDestroySpeed(BlockGetter p0, BlockPos p1) { return props().destroyTime; }
        public int getLightEmission() { return props().lightEmission.applyAsInt(self()); }
        public boolean canOcclude() { return props().canOcclude; }
        public boolean isSolidRender(BlockGetter p0, BlockPos p1) { return canOcclude() && isCollisionShapeFullBlock(p0, p1); }
        public boolean isSolid() { return !isAir() && !props().liquid && !props().replaceable && isCollisionShapeFullBlock(null, null); }
        public boolean liquid() { return props().liquid; }
        public boolean blocksMotion() { return isSolid(); }
        public boolean isSuffocating(BlockGetter p0, BlockPos p1) { return blocksMotion() && isCollisionShapeFullBlock(p0, p1); }
        public VoxelShape getShape(BlockGetter p0, BlockPos p1) { return owner.getShape(self(), p0, p1); }
        public VoxelShape getCollisionShape(BlockGetter p0, BlockPos p1) { return owner.getCollisionShape(self(), p0, p1); }
        public boolean isCollisionShapeFullBlock(BlockGetter p0, BlockPos p1) { return Shapes.isFullBlock(getCollisionShape(p0, p1)); }
        public boolean isFaceSturdy(BlockGetter p0, BlockPos p1, Direction p2) { return Shapes.isFullBlock(owner.getBlockSupportShape(self(), p0, p1)); }
        public boolean canSurvive(LevelReader p0, BlockPos p1) { return owner.canSurvive(self(), p0, p1); }
        public boolean canBeReplaced() { return owner.canBeReplaced(self()); }
        public boolean canBeReplaced(BlockPlaceContext ctx) { return owner.canBeReplaced(self(), ctx); }
        public boolean is(TagKey<Block> p0) { return BuiltInRegistries.BLOCK.isInTag(p0, owner); }
        public boolean is(Block p0) { return owner == p0; }
        public FluidState getFluidState() { return owner.getFluidState(self()); }
        public boolean hasBlockEntity() { return owner instanceof EntityBlock; }
        public boolean isRandomlyTicking() { return owner.isRandomlyTicking(self()); }
        public RenderShape getRenderShape() { return owner.getRenderShape(self()); }
        public SoundType getSoundType() { return props().soundType; }
        public PushReaction getPistonPushReaction() { return props().pushReaction; }
        public boolean requiresCorrectToolForDrops() { return props().requiresCorrectToolForDrops; }
        public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { owner.onPlace(self(), level, pos, oldState, movedByPiston); }
        public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) { owner.onRemove(self(), level, pos, newState, movedByPiston); }
        public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) { owner.neighborChanged(self(), level, pos, block, fromPos, isMoving); }
        public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return owner.updateShape(self(), direction, neighborState, level, pos, neighborPos); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(self(), level, pos, random); }
        public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(self(), level, pos, random); }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(self(), level, hit.getBlockPos(), player, hit); }
        public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, self(), level, hit.getBlockPos(), player, hand, hit); }
        public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(self(), level, pos, entity); }
        @Override public String toString() { return BuiltInRegistries.BLOCK.getKey(owner) + valuesString(); }
    }
    public static class Properties {
        float destroyTime;
        float explosionResistance;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        boolean replaceable;
        boolean liquid;
        boolean isAir;
        float speedFactor = 1.0F;
        float friction = 0.6F;
        SoundType soundType = SoundType.STONE;
        MapColor mapColor = MapColor.NONE;
        PushReaction pushReaction = PushReaction.NORMAL;
        private Properties() { }
        public static BlockBehaviour.Properties of() { return new Properties(); }
        public static BlockBehaviour.Properties ofFullCopy(BlockBehaviour p0) {
            Properties o = p0.properties, c = new Properties();
            c.destroyTime = o.destroyTime; c.explosionResistance = o.explosionResistance; c.lightEmission = o.lightEmission; c.hasCollision = o.hasCollision;
            c.canOcclude = o.canOcclude; c.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops; c.isRandomlyTicking = o.isRandomlyTicking; c.replaceable = o.replaceable;
            c.liquid = o.liquid; c.isAir = o.isAir; c.speedFactor = o.speedFactor; c.friction = o.friction; c.soundType = o.soundType; c.mapColor = o.mapColor; c.pushReaction = o.pushReaction;
            return c;
        }
        public BlockBehaviour.Properties mapColor(MapColor p0) { mapColor = p0; return this; }
        public BlockBehaviour.Properties noOcclusion() { canOcclude = false; return this; }
        public BlockBehaviour.Properties noCollission() { hasCollision = false; canOcclude = false; return this; }
        public BlockBehaviour.Properties sound(SoundType p0) { soundType = p0; return this; }
        public BlockBehaviour.Properties lightLevel(ToIntFunction<BlockState> p0) { lightEmission = p0; return this; }
        public BlockBehaviour.Properties strength(float p0, float p1) { destroyTime = p0; explosionResistance = Math.max(0.0F, p1); return this; }
        public BlockBehaviour.Properties strength(float p0) { return strength(p0, p0); }
        public BlockBehaviour.Properties instabreak() { return strength(0.0F); }
        public BlockBehaviour.Properties speedFactor(float p0) { speedFactor = p0; return this; }
        public BlockBehaviour.Properties friction(float p0) { friction = p0; return this; }
        public BlockBehaviour.Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public BlockBehaviour.Properties pushReaction(PushReaction p0) { pushReaction = p0; return this; }
        public BlockBehaviour.Properties randomTicks() { isRandomlyTicking = true; return this; }
        public BlockBehaviour.Properties replaceable() { replaceable = true; return this; }
        public BlockBehaviour.Properties liquid() { liquid = true; return this; }
        public BlockBehaviour.Properties air() { isAir = true; return this; }
        public float getDestroyTime() { return destroyTime; }
        public float getExplosionResistance() { return explosionResistance; }
        public float getSpeedFactor() { return speedFactor; }
        public float getFriction() { return friction; }
        public MapColor getMapColor() { return mapColor; }
    }
}
