// Stand-in for net.minecraft.world.level.material.MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    /**
     * Unlike the game's colors, these carry no id or color value.
     */
    public static final MapColor COLOR_BROWN = new MapColor(), COLOR_GREEN = new MapColor(), COLOR_BLACK = new MapColor();
}
