// Stand-in for net.minecraft.world.InteractionResult.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;
}
