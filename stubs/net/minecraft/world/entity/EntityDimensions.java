// Stand-in for net.minecraft.world.entity.EntityDimensions.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height, float eyeHeight) {
    public AABB makeBoundingBox(Vec3 pos) { float w = width / 2.0F; return new AABB(pos.x - w, pos.y, pos.z - w, pos.x + w, pos.y + height, pos.z + w); }
    /**
     * Always scales; Minecraft leaves fixed-size dimensions unchanged.
     */
    public EntityDimensions scale(float factor) { return factor == 1.0F ? this : new EntityDimensions(width * factor, height * factor, eyeHeight * factor); }
}
