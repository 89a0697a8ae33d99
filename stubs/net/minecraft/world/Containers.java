// Stand-in for net.minecraft.world.Containers.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class Containers {
    public Containers() {  }
    public static void dropContents(Level p0, BlockPos p1, Container p2) { }
}
