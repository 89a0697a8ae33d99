// Stand-in for net.minecraft.world.level.block.state.StateDefinition.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.function.*;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    public StateDefinition() {  }
    public S any() { return null; }
    public static class Builder<O, S extends StateHolder<O, S>> {
        public Builder() {  }
        public StateDefinition.Builder<O, S> add(Property<?>... p0) { return null; }
    }
}
