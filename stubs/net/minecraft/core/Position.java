// Stand-in for net.minecraft.core.Position.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public interface Position {
}
