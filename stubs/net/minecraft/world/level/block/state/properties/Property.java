// Stand-in for net.minecraft.world.level.block.state.properties.Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;

public class Property<T extends Comparable<T>> {
    public Property() {  }
}
