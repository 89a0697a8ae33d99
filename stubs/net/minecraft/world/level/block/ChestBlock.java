// Stand-in for net.minecraft.world.level.block.ChestBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import java.util.*;
import java.util.function.*;

public class ChestBlock extends Block {
    public static final DirectionProperty FACING = null;
    protected ChestBlock(BlockBehaviour.Properties p0) { super(p0); }
}
