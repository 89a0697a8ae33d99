// Stand-in for net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;

public interface RandomSource {
    default int nextInt(int p0) { return 0; }
    default long nextLong() { return 0L; }
    default boolean nextBoolean() { return false; }
    default float nextFloat() { return 0f; }
    default double nextDouble() { return 0.0; }
}
