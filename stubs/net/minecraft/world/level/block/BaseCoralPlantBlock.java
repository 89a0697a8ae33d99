// Stand-in for net.minecraft.world.level.block.BaseCoralPlantBlock.
package net.minecraft.world.level.block;

/**
 * A bare Block here, without the waterlogged state that Minecraft's coral plant has.
 */
public class BaseCoralPlantBlock extends Block {
    public BaseCoralPlantBlock(Properties p) { super(p); }
}
