// Stand-in for net.minecraft.world.level.block.state.properties.IntegerProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;

public final class IntegerProperty extends Property<Integer> {
    public IntegerProperty() {  }
    public static IntegerProperty create(String p0, int p1, int p2) { return null; }
}
