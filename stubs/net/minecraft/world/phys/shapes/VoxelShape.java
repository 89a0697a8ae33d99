// Stand-in for net.minecraft.world.phys.shapes.VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public class VoxelShape {
    /**
     * One box only here, whereas a game shape can join many boxes.
     */
    final AABB box;
    VoxelShape(AABB box) { this.box = box; }
    public boolean isEmpty() { return box.maxX <= box.minX || box.maxY <= box.minY || box.maxZ <= box.minZ; }
}
