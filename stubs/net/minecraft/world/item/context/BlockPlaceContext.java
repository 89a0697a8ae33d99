// Stand-in for net.minecraft.world.item.context.BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;
    /**
     * Uses the context-free canBeReplaced here; vanilla passes this context to it.
     */
    public BlockPlaceContext(UseOnContext ctx) { super(ctx.getPlayer(), ctx.getHand(), ctx.getHitResult()); replaceClicked = getLevel().getBlockState(super.getClickedPos()).canBeReplaced(); }
    @Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace()); }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(); }
}
