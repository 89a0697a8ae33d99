// Stand-in for net.minecraft.world.level.block.BaseCoralFanBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import java.util.*;
import java.util.function.*;

public class BaseCoralFanBlock extends Block {
    public BaseCoralFanBlock(BlockBehaviour.Properties p0) { super(p0); }
}
