// Stand-in for net.minecraft.world.level.levelgen.Heightmap: the heightmap types as predicates over block states.
package net.minecraft.world.level.levelgen;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(s -> !s.isAir()), OCEAN_FLOOR_WG(BlockState::isSolid), MOTION_BLOCKING(s -> s.isSolid() || !s.getFluidState().isEmpty()),
        MOTION_BLOCKING_NO_LEAVES(s -> (s.isSolid() || !s.getFluidState().isEmpty()) && !s.is(BlockTags.LEAVES));
        private final Predicate<BlockState> isOpaque;
        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
        /**
         * Scans downward from fromY on every call, whereas Minecraft keeps stored per-chunk
         * heights and updates them as blocks change.
         */
        public int scan(BlockGetter level, int x, int fromY, int z) {
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, fromY, z);
            while (pos.getY() >= level.getMinBuildHeight() && !isOpaque.test(level.getBlockState(pos))) pos.move(0, -1, 0);
            return pos.getY() + 1;
        }
    }
}
