// Stand-in for net.minecraft.world.level.block.RedStoneOreBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Nothing here ever sets LIT to true, whereas Minecraft lights the ore when it is touched.
 */
public class RedStoneOreBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public RedStoneOreBlock(Properties p) { super(p); registerDefaultState(defaultBlockState().setValue(LIT, false)); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(LIT); }
}
