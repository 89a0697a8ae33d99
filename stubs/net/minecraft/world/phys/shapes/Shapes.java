// Stand-in for net.minecraft.world.phys.shapes.Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1), EMPTY = box(0, 0, 0, 0, 0, 0);
    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape empty() { return EMPTY; }
    /**
     * Unlike the game, min above max does not throw here; the AABB swaps the values.
     */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new VoxelShape(new net.minecraft.world.phys.AABB(minX, minY, minZ, maxX, maxY, maxZ)); }
    public static boolean isFullBlock(VoxelShape s) { return s.box.minX <= 0 && s.box.minY <= 0 && s.box.minZ <= 0 && s.box.maxX >= 1 && s.box.maxY >= 1 && s.box.maxZ >= 1; }
}
