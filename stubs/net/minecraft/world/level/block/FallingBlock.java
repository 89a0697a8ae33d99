// Stand-in for net.minecraft.world.level.block.FallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class FallingBlock extends Block {
    public FallingBlock(Properties p) { super(p); }
    @Override protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) { level.scheduleTick(pos, this, getDelayAfterPlace()); }
    @Override protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        level.scheduleTick(pos, this, getDelayAfterPlace());
        return state;
    }
    @Override protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (isFree(level.getBlockState(pos.below())) && pos.getY() >= level.getMinBuildHeight()) falling(FallingBlockEntity.fall(level, pos, state));
    }
    protected void falling(FallingBlockEntity entity) { }
    protected int getDelayAfterPlace() { return 2; }
    public static boolean isFree(BlockState state) { return state.isAir() || state.is(BlockTags.FIRE) || state.liquid() || state.canBeReplaced(); }
}
