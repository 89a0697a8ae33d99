// Stand-in for net.minecraft.world.entity.MoverType.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;

public enum MoverType {
    SELF;
}
