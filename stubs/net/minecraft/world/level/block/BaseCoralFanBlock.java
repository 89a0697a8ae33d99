// Stand-in for net.minecraft.world.level.block.BaseCoralFanBlock.
package net.minecraft.world.level.block;

/**
 * A bare Block here, without the waterlogged state that Minecraft's coral fan has.
 */
public class BaseCoralFanBlock extends Block {
    public BaseCoralFanBlock(Properties p) { super(p); }
}
