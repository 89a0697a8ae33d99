// Stand-in for net.minecraft.world.level.block.Block.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(Properties p) {
        super(p);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }
    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    /**
     * The factory is ignored and the returned codec builds nothing, unlike Minecraft's
     * simpleCodec.
     */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> f) { return new MapCodec<B>() { }; }
    protected MapCodec<? extends Block> codec() { return simpleCodec(Block::new); }
    protected static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public BlockState getStateForPlacement(BlockPlaceContext ctx) { return defaultBlockState(); }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    /**
     * Always 0.6 here, whereas Minecraft returns the friction set through Properties.
     */
    public float getFriction() { return 0.6F; }
    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
