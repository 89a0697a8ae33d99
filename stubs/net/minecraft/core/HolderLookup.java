// Stand-in for net.minecraft.core.HolderLookup.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public interface HolderLookup<T> {
    public interface Provider {
    }
}
