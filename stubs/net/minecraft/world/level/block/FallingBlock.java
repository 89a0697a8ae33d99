// Stand-in for net.minecraft.world.level.block.FallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import java.util.*;
import java.util.function.*;

public class FallingBlock extends Block {
    public FallingBlock(BlockBehaviour.Properties p0) { super(p0); }
    protected int getDelayAfterPlace() { return 0; }
}
