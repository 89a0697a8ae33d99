// Stand-in for net.minecraft.world.level.block.RenderShape.
package net.minecraft.world.level.block;

public enum RenderShape { ENTITYBLOCK_ANIMATED, MODEL }
