// Stand-in for net.minecraft.world.InteractionHand.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;

public enum InteractionHand {
    MAIN_HAND;
}
