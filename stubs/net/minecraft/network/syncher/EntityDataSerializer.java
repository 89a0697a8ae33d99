// Stand-in for net.minecraft.network.syncher.EntityDataSerializer.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;

public interface EntityDataSerializer<T> {
}
