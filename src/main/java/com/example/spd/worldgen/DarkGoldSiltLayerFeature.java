package com.example.spd.worldgen;

import com.example.spd.Spd;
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

/**
 * Patches of dark gold silt laid into the seafloor, with an extra ring of silt
 * when shrine bricks stand nearby. It replaces the floor's top few surface
 * blocks with the silt, leaving deeper geology alone.
 */
public class DarkGoldSiltLayerFeature extends Feature<NoneFeatureConfiguration> {
    // Each feature call paints one patch around its origin.
    private static final int MIN_PATCH_RADIUS = 3;
    /**
     * Both MAX_EXTRA values are exclusive nextInt bounds, so radius is 3..6 and thickness 1..2.
     */
    private static final int MAX_EXTRA_PATCH_RADIUS = 4;
    private static final int MIN_THICKNESS = 1;
    private static final int MAX_EXTRA_THICKNESS = 2;
    // Thickness of the ring laid around a nearby shrine.
    private static final int MAX_EXTRA_RING_THICKNESS = 3;
    // Silt is only laid below this height.
    private static final int MAX_SILT_Y = 62;
    // Band around the origin in which shrine bricks are searched and the ring is painted.
    private static final int SHRINE_RING_MIN_RADIUS = 8;
    /**
     * The ring band spans distances 8..14, so it never overlaps a patch of radius 6 at most.
     */
    private static final int SHRINE_RING_MAX_RADIUS = 14;
    private static final int SHRINE_SEARCH_DEPTH = 4;
    // The shrine probe only samples every other block of the ring band.
    private static final int SHRINE_PROBE_STRIDE = 2;
    // How far above the anchor the per-column scan starts looking for terrain.
    private static final int SEA_FLOOR_SCAN_UP = 4;
    /**
     * Floors more than 32 blocks below the scan start are not found.
     */
    private static final int SEA_FLOOR_MAX_DROP = 32;
    // Sentinel for "no wet floor here" (Integer.MIN_VALUE so callers can't mistake
    // it for a real y=0 seafloor).
    private static final int NO_SEAFLOOR = Integer.MIN_VALUE;

    public DarkGoldSiltLayerFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        int originX = origin.getX();
        int originZ = origin.getZ();

        // Require a water-covered floor right at the feature sample itself.
        int seafloorY = findSeafloorY(level, originX, originZ, origin.getY());
        // Floor under air is rejected even when one was found.
        if (seafloorY == NO_SEAFLOOR || !isWaterAbove(level, originX, seafloorY, originZ)) {
            return false;
        }

        BlockState state = Spd.DARK_GOLD_SILT.get().defaultBlockState();
        int radius = MIN_PATCH_RADIUS + random.nextInt(MAX_EXTRA_PATCH_RADIUS);
        int thickness = MIN_THICKNESS + random.nextInt(MAX_EXTRA_THICKNESS);
        int placed = 0;
        // The +0.4 rounds the disk out. For radius 3 the limit is 11.56, so offset (3,1) at 10 is
        // kept and (3,2) at 13 is dropped. Its edge limit is 2.25, so only cells with squared
        // distance 0..2 always get silt.
        double outerRadiusSqr = (radius + 0.4D) * (radius + 0.4D);
        double edgeRadiusSqr = (radius - 1.5D) * (radius - 1.5D);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int distanceSqr = dx * dx + dz * dz;
                if (distanceSqr > outerRadiusSqr) {
                    continue;
                }

                // The patch should read as a settled pool with ragged shores, not a
                // perfect disk pasted onto the coast.
                if (distanceSqr > edgeRadiusSqr && random.nextFloat() < 0.35F) {
                    continue;
                }

                // Each column looks for its own floor, so the patch follows slopes rather than the
                // origin's height.
                placed += placeSiltColumn(level, originX + dx, originZ + dz, thickness, state, seafloorY);
            }
        }

        // Near a shrine, a ring of silt is also painted in the ring band.
        if (hasShrineNearby(level, originX, seafloorY, originZ)) {
            // Ring thickness is 1..3.
            int ringThickness = MIN_THICKNESS + random.nextInt(MAX_EXTRA_RING_THICKNESS);
            double outerBandSqr = (SHRINE_RING_MAX_RADIUS + 0.4D) * (SHRINE_RING_MAX_RADIUS + 0.4D);
            // 57.76 and 207.36 are the same band limits hasShrineNearby probes.
            double innerBandSqr = (SHRINE_RING_MIN_RADIUS - 0.4D) * (SHRINE_RING_MIN_RADIUS - 0.4D);
            for (int dx = -SHRINE_RING_MAX_RADIUS; dx <= SHRINE_RING_MAX_RADIUS; dx++) {
                for (int dz = -SHRINE_RING_MAX_RADIUS; dz <= SHRINE_RING_MAX_RADIUS; dz++) {
                    int distanceSqr = dx * dx + dz * dz;
                    if (distanceSqr < innerBandSqr || distanceSqr > outerBandSqr) {
                        continue;
                    }
                    placed += placeSiltColumn(level, originX + dx, originZ + dz, ringThickness, state, seafloorY);
                }
            }
        }

        // False when no column had sand, gravel or blightgrit on top, even if the origin was under
        // water.
        return placed > 0;
    }

    // One silt column laid down from the wet floor near the patch's anchor.
    private int placeSiltColumn(WorldGenLevel level, int x, int z, int thickness, BlockState state, int anchorY) {
        // The scan starts 4 above the anchor, so floors up to 4 blocks higher than the origin's
        // floor are still reached.
        int surfaceY = findSeafloorY(level, x, z, anchorY + SEA_FLOOR_SCAN_UP);
        if (surfaceY == NO_SEAFLOOR || !isWaterAbove(level, x, surfaceY, z)) {
            return 0;
        }
        int columnPlaced = 0;
        for (int depth = 0; depth < thickness; depth++) {
            int y = surfaceY - depth;
            // MAX_SILT_Y is exclusive: nothing at y 62 or above is silted, and nothing at or below
            // the minimum build height.
            if (y >= MAX_SILT_Y || y <= level.getMinBuildHeight()) {
                break;
            }
            BlockPos pos = new BlockPos(x, y, z);
            BlockState existing = level.getBlockState(pos);
            if (!isSiltReplaceable(existing)) {
                // The column stops at the first other block, so silt never reaches under stone.
                break;
            }
            // Only client updates are sent here, with no neighbour updates.
            level.setBlock(pos, state, Block.UPDATE_CLIENTS);
            columnPlaced++;
        }
        return columnPlaced;
    }

    private static int findSeafloorY(WorldGenLevel level, int x, int z, int startY) {
        // The clamp keeps the start inside the world even when the anchor plus the scan offset is
        // above it.
        int topY = Math.min(startY, level.getMaxBuildHeight() - 1);
        int bottomY = Math.max(level.getMinBuildHeight(), topY - SEA_FLOOR_MAX_DROP);
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(x, topY, z);

        while (cursor.getY() > bottomY && !isGround(level.getBlockState(cursor))) {
            cursor.move(Direction.DOWN);
        }

        // The loop can also stop at bottomY without finding ground, so that cell is checked again.
        return isGround(level.getBlockState(cursor)) ? cursor.getY() : NO_SEAFLOOR;
    }

    private static boolean isWaterAbove(WorldGenLevel level, int x, int floorY, int z) {
        return level.getBlockState(new BlockPos(x, floorY + 1, z)).is(Blocks.WATER);
    }

    private static boolean isGround(BlockState state) {
        // Plants and other non-water blocks count as ground. A column topped by one is then
        // skipped as not replaceable.
        return !state.isAir() && !state.is(Blocks.WATER);
    }

    private static boolean isSiltReplaceable(BlockState state) {
        return state.is(Spd.BLIGHTGRIT.get()) || state.is(Blocks.GRAVEL) || state.is(Blocks.SAND);
    }

    // True if shrine bricks stand anywhere in the ring band around the origin,
    // at or up to a few blocks below its height.
    private static boolean hasShrineNearby(WorldGenLevel level, int originX, int originY, int originZ) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        double innerSqr = (SHRINE_RING_MIN_RADIUS - 0.4D) * (SHRINE_RING_MIN_RADIUS - 0.4D);
        double outerSqr = (SHRINE_RING_MAX_RADIUS + 0.4D) * (SHRINE_RING_MAX_RADIUS + 0.4D);
        // With stride 2 only even offsets are probed, about a quarter of the band's columns. Five
        // heights are read at each.
        for (int dx = -SHRINE_RING_MAX_RADIUS; dx <= SHRINE_RING_MAX_RADIUS; dx += SHRINE_PROBE_STRIDE) {
            for (int dz = -SHRINE_RING_MAX_RADIUS; dz <= SHRINE_RING_MAX_RADIUS; dz += SHRINE_PROBE_STRIDE) {
                int distanceSqr = dx * dx + dz * dz;
                if (distanceSqr < innerSqr || distanceSqr > outerSqr) {
                    continue;
                }
                for (int dy = -SHRINE_SEARCH_DEPTH; dy <= 0; dy++) {
                    int y = originY + dy;
                    if (y <= level.getMinBuildHeight()) {
                        continue;
                    }
                    pos.set(originX + dx, y, originZ + dz);
                    if (level.getBlockState(pos).is(Spd.GRUDGE_SHRINE_BRICKS.get())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
