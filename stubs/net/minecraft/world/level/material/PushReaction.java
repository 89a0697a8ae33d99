// Stand-in for net.minecraft.world.level.material.PushReaction.
package net.minecraft.world.level.material;

import java.util.*;
import java.util.function.*;

public enum PushReaction {
    DESTROY;
}
