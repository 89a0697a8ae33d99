// Stand-in for net.minecraft.world.entity.MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER(70), CREATURE(10), MISC(-1);
    private final int max;
    MobCategory(int max) { this.max = max; }
    public int getMaxInstancesPerChunk() { return max; }
}
