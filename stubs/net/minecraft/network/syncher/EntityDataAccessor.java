// Stand-in for net.minecraft.network.syncher.EntityDataAccessor.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;

public record EntityDataAccessor<T>() {
}
