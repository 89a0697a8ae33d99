// Stand-in for net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    static RandomSource create(long seed) { Random r = new Random(seed); return () -> r; }
    static RandomSource create() { return create(System.nanoTime()); }
    Random source();
    default int nextInt(int bound) { return source().nextInt(bound); }
    /**
     * Returns min when min >= max, where Minecraft's RandomSource throws IllegalArgumentException.
     */
    default int nextInt(int min, int max) { return min >= max ? min : min + nextInt(max - min); }
    default long nextLong() { return source().nextLong(); }
    default boolean nextBoolean() { return source().nextBoolean(); }
    default float nextFloat() { return source().nextFloat(); }
    default double nextDouble() { return source().nextDouble(); }
    default double triangle(double center, double width) { return center + width * (nextDouble() - nextDouble()); }
}
