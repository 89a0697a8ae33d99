// Stand-in for net.minecraft.core.BlockPos.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public class BlockPos extends Vec3i {
    public BlockPos(int p0, int p1, int p2) {  }
    public static BlockPos containing(double p0, double p1, double p2) { return null; }
    public static BlockPos containing(Position p0) { return null; }
    public static Iterable<BlockPos> betweenClosed(BlockPos p0, BlockPos p1) { return null; }
    public BlockPos offset(int p0, int p1, int p2) { return null; }
    public BlockPos above() { return null; }
    public BlockPos above(int p0) { return null; }
    public BlockPos below() { return null; }
    public BlockPos relative(Direction p0) { return null; }
    public BlockPos immutable() { return null; }
    public BlockPos.MutableBlockPos mutable() { return null; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super((int) 0, (int) 0, (int) 0); }
        public MutableBlockPos(int p0, int p1, int p2) { super(p0, p1, p2); }
        public BlockPos.MutableBlockPos set(int p0, int p1, int p2) { return null; }
        public BlockPos.MutableBlockPos move(Direction p0) { return null; }
    }
}
