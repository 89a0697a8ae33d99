// Stand-in for net.minecraft.world.level.block.state.properties.BooleanProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;

public final class BooleanProperty extends Property<Boolean> {
    public BooleanProperty() {  }
    public static BooleanProperty create(String p0) { return null; }
}
