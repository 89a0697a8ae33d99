// Stand-in for net.minecraft.world.level.block.RenderShape.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;

public enum RenderShape {
    ENTITYBLOCK_ANIMATED;
}
