// Stand-in for net.minecraft.world.phys.BlockHitResult.
package net.minecraft.world.phys;

import java.util.*;
import java.util.function.*;

public class BlockHitResult {
    public BlockHitResult() {  }
}
