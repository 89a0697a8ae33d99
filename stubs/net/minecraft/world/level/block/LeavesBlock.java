// Stand-in for net.minecraft.world.level.block.LeavesBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

/**
 * Has no distance or persistent states, so these leaves never decay, unlike Minecraft's.
 */
public class LeavesBlock extends Block {
    public LeavesBlock(Properties p) { super(p); }
    @Override protected VoxelShape getBlockSupportShape(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.empty(); }
}
