// Stand-in for net.minecraft.world.level.block.DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.*;

public class DropExperienceBlock extends Block {
    /**
     * Ignores xpRange, whereas Minecraft drops experience from it.
     */
    public DropExperienceBlock(IntProvider xpRange, Properties p) { super(p); }
}
