// Stand-in for net.minecraft.core.DefaultedRegistry.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public interface DefaultedRegistry<T> extends Registry<T> {
}
