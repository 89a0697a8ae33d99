// Stand-in for net.minecraft.world.level.block.state.StateHolder.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.function.*;

public class StateHolder<O, S> {
    public StateHolder() {  }
    public <T extends Comparable<T>> T getValue(Property<T> p0) { return null; }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> p0, V p1) { return null; }
}
