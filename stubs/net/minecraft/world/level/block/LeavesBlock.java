// Stand-in for net.minecraft.world.level.block.LeavesBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import java.util.*;
import java.util.function.*;

public class LeavesBlock extends Block {
    public LeavesBlock(BlockBehaviour.Properties p0) { super(p0); }
}
