// Stand-in for net.minecraft.world.level.block.DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockBehaviour;
import java.util.*;
import java.util.function.*;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(IntProvider p0, BlockBehaviour.Properties p1) { super((BlockBehaviour.Properties) null); }
}
