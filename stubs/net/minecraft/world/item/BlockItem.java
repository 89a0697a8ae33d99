// Stand-in for net.minecraft.world.item.BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block p0, Item.Properties p1) { super(p1); block = p0; BY_BLOCK.put(p0, this); }
    public Block getBlock() { return block; }
    @Override public InteractionResult useOn(UseOnContext ctx) { return place(new BlockPlaceContext(ctx)); }
    public InteractionResult place(BlockPlaceContext ctx) {
        if (!ctx.canPlace()) return InteractionResult.FAIL;
        BlockState state = getPlacementState(ctx);
        if (state == null || !placeBlock(ctx, state)) return InteractionResult.FAIL;
        ctx.getItemInHand().consume(1, ctx.getPlayer());
        return InteractionResult.sidedSuccess(ctx.getLevel().isClientSide);
    }
    protected BlockState getPlacementState(BlockPlaceContext ctx) { BlockState state = block.getStateForPlacement(ctx); return state != null && canPlace(ctx, state) ? state : null; }
    protected boolean canPlace(BlockPlaceContext ctx, BlockState state) { return state.canSurvive(ctx.getLevel(), ctx.getClickedPos()); }
    protected boolean placeBlock(BlockPlaceContext ctx, BlockState state) { return ctx.getLevel().setBlock(ctx.getClickedPos(), state, 11); }
}
