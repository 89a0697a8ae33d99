// Stand-in for net.minecraft.world.phys.shapes.VoxelShape (one box or nothing).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    final double minX, minY, minZ, maxX, maxY, maxZ;
    VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ; }
    public boolean isEmpty() { return maxX <= minX || maxY <= minY || maxZ <= minZ; }
    public AABB bounds() { if (isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape."); return new AABB(minX, minY, minZ, maxX, maxY, maxZ); }
    @Override public String toString() { return isEmpty() ? "VoxelShape[empty]" : "VoxelShape[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]"; }
}
