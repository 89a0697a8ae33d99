/*
 * Places a round, flooded brick shrine on the first solid ground below the origin. The placement
 * is rejected unless the ground is sturdy and water lies above the roof and past the walls. It
 * then carves a 7-layer shell, and inside it places a central dais with a vessel, gold pillars and
 * random floor debris.
 */
package com.example.spd.worldgen;

import com.example.spd.Spd;
import com.example.spd.block.DarkErodedLiquidGoldBlock;
import com.example.spd.block.DarkErosionReactionVesselBlock;
import com.example.spd.block.GrudgeShrineBricksBlock;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class SunkenGrievetempleFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The footprint keeps offsets with dx²+dz² ≤ 49. For example, (5,5) gives 50 and is skipped,
     * while (7,0) gives 49 and is kept.
     */
    private static final int RADIUS = 7;
    private static final int WALL_TOP = 5;
    private static final int ROOF = 6;
    /**
     * Cells with a squared distance up to 21.16 are hollow. For example, (4,2) gives 20 and is
     * open, but (4,3) gives 25 and is wall.
     */
    private static final double INNER_RADIUS = 4.6D;
    private static final double INNER_RADIUS_SQR = INNER_RADIUS * INNER_RADIUS;
    /**
     * Floor cells with a squared distance above 30.25 become crust. For example, (6,0) gives 36
     * and is crust, while (5,2) gives 29 and stays brick.
     */
    private static final double CRUST_EDGE = 5.5D;
    private static final double CRUST_EDGE_SQR = CRUST_EDGE * CRUST_EDGE;
    /**
     * Debris offsets with a squared distance under 2.56 are skipped. That covers exactly the 3x3
     * dais, since (1,1) gives 2 and (2,0) gives 4.
     */
    private static final double DEBRIS_EXCLUSION = 1.6D;
    private static final double DEBRIS_EXCLUSION_SQR = DEBRIS_EXCLUSION * DEBRIS_EXCLUSION;
    private static final int RADIUS_SQR = RADIUS * RADIUS;
    private static final int[][] CARDINAL_OFFSETS = {
            {2, 0},
            {-2, 0},
            {0, 2},
            {0, -2}
    };
    private static final int[][] CORNER_OFFSETS = {
            {3, 3},
            {3, -3},
            {-3, 3},
            {-3, -3}
    };
    /**
     * One block past the radius-7 footprint on each axis.
     */
    private static final int[][] WALL_CHECK_OFFSETS = {
            {8, 0},
            {-8, 0},
            {0, 8},
            {0, -8}
    };

    public SunkenGrievetempleFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();

        // Sink down to the first solid block below the origin
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(origin.getX(), origin.getY(), origin.getZ());
        // Stops on the first solid block, or at the minimum build height if none is found.
        while (cursor.getY() > level.getMinBuildHeight() && !level.getBlockState(cursor).isSolid()) {
            cursor.move(Direction.DOWN);
        }

        BlockPos base = cursor.above();
        // This happens, for example, when the origin itself is solid and the block above it is
        // solid too.
        if (level.getBlockState(base).isSolid()) {
            return false;
        }

        BlockPos ground = base.below();
        if (!level.getBlockState(ground).isFaceSturdy(level, ground, Direction.UP)) {
            return false;
        }
        // The temple must be fully submerged, above the roof and just beyond the walls
        if (!level.getBlockState(base.above(ROOF + 1)).is(Blocks.WATER)) {
            return false;
        }
        for (int[] offset : WALL_CHECK_OFFSETS) {
            if (!level.getBlockState(base.above(ROOF + 1).offset(offset[0], 0, offset[1])).is(Blocks.WATER)) {
                return false;
            }
        }

        BlockState brick = Spd.GRUDGE_SHRINE_BRICKS.get().defaultBlockState();
        BlockState crust = Spd.GRUDGE_ABYSSAL_DEEPSLATE.get().defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState gold = Spd.DARK_ERODED_LIQUID_GOLD_BLOCK.get().defaultBlockState();

        // Floor (dy 0) and roof (dy 6) are always solid, and layers 1 to 5 are brick outside the
        // inner radius. Flag UPDATE_CLIENTS sends the change to clients without neighbour updates.
        for (int dy = 0; dy <= ROOF; dy++) {
            for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                    int distanceSqr = dx * dx + dz * dz;
                    if (distanceSqr > RADIUS_SQR) {
                        continue;
                    }

                    BlockPos pos = base.offset(dx, dy, dz);
                    boolean floorLayer = dy == 0;
                    boolean roofLayer = dy == ROOF;
                    boolean inner = distanceSqr <= INNER_RADIUS_SQR && dy >= 1 && dy <= WALL_TOP;

                    if (!floorLayer && !roofLayer && inner) {
                        level.setBlock(pos, air, Block.UPDATE_CLIENTS);
                    } else {
                        level.setBlock(pos, floorLayer && distanceSqr > CRUST_EDGE_SQR ? crust : brick, Block.UPDATE_CLIENTS);
                    }
                }
            }
        }

        // The dais sits on layer 1, the first open layer, and the vessel stands on its centre.
        BlockPos floorCenter = base.above(1);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                level.setBlock(floorCenter.offset(dx, 0, dz), brick, Block.UPDATE_CLIENTS);
            }
        }
        level.setBlock(floorCenter.above(1), Spd.DARK_EROSION_REACTION_VESSEL.get().defaultBlockState(), Block.UPDATE_CLIENTS);

        // Each pillar is two blocks tall, on layers 1 and 2, two blocks out from the centre.
        for (int[] offset : CARDINAL_OFFSETS) {
            level.setBlock(floorCenter.offset(offset[0], 0, offset[1]), gold, Block.UPDATE_CLIENTS);
            level.setBlock(floorCenter.offset(offset[0], 1, offset[1]), gold, Block.UPDATE_CLIENTS);
        }
        // Corner columns have brick on layer 1 and gold on layers 2 and 3. At a squared distance
        // of 18 they sit inside the open area.
        for (int[] offset : CORNER_OFFSETS) {
            for (int i = 0; i < 3; i++) {
                level.setBlock(floorCenter.offset(offset[0], i, offset[1]), i == 0 ? brick : gold, Block.UPDATE_CLIENTS);
            }
        }

        // Six tries on layer 1 within ±4. A try can replace a pillar base, such as (2,0), or a
        // wall block, such as (4,4) with a squared distance of 32, because only the dais is
        // excluded.
        for (int i = 0; i < 6; i++) {
            int dx = random.nextInt(9) - 4;
            int dz = random.nextInt(9) - 4;
            if (dx * dx + dz * dz < DEBRIS_EXCLUSION_SQR) {
                continue;
            }
            level.setBlock(floorCenter.offset(dx, 0, dz), random.nextBoolean() ? crust : brick, Block.UPDATE_CLIENTS);
        }

        return true;
    }
}
