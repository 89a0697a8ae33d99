// Stand-in for net.minecraft.client.renderer.LevelRenderer.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import java.util.*;
import java.util.function.*;

public class LevelRenderer {
    public LevelRenderer() {  }
    public static int getLightColor(BlockAndTintGetter p0, BlockPos p1) { return 0; }
}
