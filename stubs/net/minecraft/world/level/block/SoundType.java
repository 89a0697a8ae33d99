// Stand-in for net.minecraft.world.level.block.SoundType.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, volume or pitch, unlike Minecraft's SoundType.
 */
public class SoundType {
    public static final SoundType GRAVEL = new SoundType(), SAND = new SoundType(), SLIME_BLOCK = new SoundType();
}
