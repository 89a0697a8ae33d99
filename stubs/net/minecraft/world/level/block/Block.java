// Stand-in for net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;

public class Block extends BlockBehaviour implements ItemLike {
    @Override public net.minecraft.world.item.Item asItem() { return net.minecraft.world.item.Item.BY_BLOCK.getOrDefault(this, net.minecraft.world.item.Items.AIR); }
    public static final int UPDATE_NEIGHBORS = 1;
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(BlockBehaviour.Properties p0) {
        super(p0);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> p0) { return new MapCodec<B>() { }; }
    protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
    protected static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> p0) { }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public BlockState getStateForPlacement(BlockPlaceContext p0) { return defaultBlockState(); }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    protected final void registerDefaultState(BlockState p0) { defaultBlockState = p0; }
    public float getExplosionResistance() { return properties.getExplosionResistance(); }
    public float getSpeedFactor() { return properties.getSpeedFactor(); }
    public float getFriction() { return properties.getFriction(); }
    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
