// Stand-in for net.minecraft.world.entity.SpawnPlacementTypes: on the ground (sturdy floor, two free cells) or in water.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public interface SpawnPlacementTypes {
    SpawnPlacementType IN_WATER = (level, pos, type) -> level.getFluidState(pos).is(FluidTags.WATER) && !level.getBlockState(pos.above()).isCollisionShapeFullBlock(level, pos.above());
    /**
     * The entity type is ignored here, unlike Minecraft, which passes it on to the floor block's
     * own spawn rule.
     */
    SpawnPlacementType ON_GROUND = (level, pos, type) -> {
        BlockState below = level.getBlockState(pos.below());
        return below.isFaceSturdy(level, pos.below(), Direction.UP) && !below.is(Blocks.BEDROCK) && isEmpty(level, pos) && isEmpty(level, pos.above());
    };
    private static boolean isEmpty(LevelReader level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return !state.isCollisionShapeFullBlock(level, pos) && state.getFluidState().isEmpty() && !state.is(Blocks.LAVA) && !state.is(Blocks.FIRE);
    }
}
