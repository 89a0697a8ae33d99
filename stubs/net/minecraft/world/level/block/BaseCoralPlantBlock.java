// Stand-in for net.minecraft.world.level.block.BaseCoralPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import java.util.*;
import java.util.function.*;

public class BaseCoralPlantBlock extends Block {
    public BaseCoralPlantBlock(BlockBehaviour.Properties p0) { super(p0); }
}
