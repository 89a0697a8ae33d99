// Stand-in for net.minecraft.world.level.block.state.properties.DirectionProperty.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;
import java.util.*;
import java.util.function.*;

public class DirectionProperty extends Property<Direction> {
    public DirectionProperty() {  }
}
