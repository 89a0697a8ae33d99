// Stand-in for net.minecraft.network.syncher.EntityDataSerializers.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> BOOLEAN = null;
    public static final EntityDataSerializer<Integer> INT = null;
    public EntityDataSerializers() {  }
}
