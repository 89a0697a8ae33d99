// Stand-in for net.minecraft.core.Direction.
package net.minecraft.core;

import net.minecraft.util.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    public String getName() { return name().toLowerCase(); }

    public enum Axis { X, Y, Z }

    public enum Plane {
        /**
         * The game's Plane also has VERTICAL; it is absent here.
         */
        HORIZONTAL;
        public Direction getRandomDirection(RandomSource random) { return Direction.values()[2 + random.nextInt(4)]; }
    }
}
