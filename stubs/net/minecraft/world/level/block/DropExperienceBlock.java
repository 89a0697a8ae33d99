// Stand-in for net.minecraft.world.level.block.DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    private final IntProvider xpRange;
    public DropExperienceBlock(IntProvider p0, BlockBehaviour.Properties p1) { super(p1); xpRange = p0; }
    public IntProvider getXpRange() { return xpRange; }
}
