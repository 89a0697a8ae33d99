// Stand-in for net.minecraft.world.level.levelgen.VerticalAnchor: a y given absolutely or above the world's bottom.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.*;

public interface VerticalAnchor {
    int resolveY(LevelHeightAccessor level);
    static VerticalAnchor absolute(int y) { return level -> y; }
    static VerticalAnchor aboveBottom(int offset) { return level -> level.getMinBuildHeight() + offset; }
}
