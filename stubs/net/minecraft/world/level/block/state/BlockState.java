// Stand-in for net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState() {  }
}
