// Stand-in for net.minecraft.core.Direction.
package net.minecraft.core;

import net.minecraft.util.RandomSource;
import java.util.*;
import java.util.function.*;

public enum Direction {
    DOWN, UP;
    public Direction getOpposite() { return null; }
    public int getStepX() { return 0; }
    public int getStepZ() { return 0; }
    public enum Plane {
        ;
        public static final Direction.Plane HORIZONTAL = null;
        public Direction getRandomDirection(RandomSource p0) { return null; }
    }
}
