package com.example.spd.worldgen;

import com.example.spd.Spd;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * A Grievewraith nest: a walled tower of Grudge bricks, eroded rock and Cysts on a
 * deepslate footing, with a single doorway, a loot chest inside and a few
 * persistent Grievewraiths spawned around the chest.
 */
public class GrievewraithNestFeature extends Feature<NoneFeatureConfiguration> {
    private static final int BASE_RADIUS = 2;
    private static final int MIN_HEIGHT = 9;
    /**
     * Height is 9..14.
     */
    private static final int HEIGHT_SPAN = 6;
    private static final int MIN_WRAITHS = 2;
    /**
     * Wraith count is 2..4. That is never more than the four spots beside the chest.
     */
    private static final int WRAITH_SPAN = 3;

    private static final ResourceKey<LootTable> NEST_LOOT_TABLE = ResourceKey.create(
            Registries.LOOT_TABLE,
            ResourceLocation.fromNamespaceAndPath("spd", "chests/grievewraith_nest")
    );

    public GrievewraithNestFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos origin = context.origin();
        RandomSource random = context.random();
        int height = MIN_HEIGHT + random.nextInt(HEIGHT_SPAN);
        // a wraith nest is never placed in or directly over water
        if (level.getBlockState(origin).is(Blocks.WATER) || level.getBlockState(origin.below()).is(Blocks.WATER)) return false;

        // sink from just above the sample to the first solid block below it
        BlockPos.MutableBlockPos floor = new BlockPos.MutableBlockPos(origin.getX(), Math.min(origin.getY() + 1, level.getMaxBuildHeight() - 1), origin.getZ());
        // The descent can end at the minimum build height without finding a solid block, so the
        // result is checked again below.
        while (floor.getY() > level.getMinBuildHeight() && !level.getBlockState(floor).isSolid()) {
            floor.move(Direction.DOWN);
        }
        // the ground must be solid, sturdy on top, and not part of a tree
        if (!level.getBlockState(floor).isSolid()) return false;
        BlockPos base = floor.immutable();
        BlockPos aboveFloor = base.above();
        if (!level.getBlockState(base).isFaceSturdy(level, base, Direction.UP)) return false;
        if (level.getBlockState(base).is(BlockTags.LOGS) || level.getBlockState(base).is(BlockTags.LEAVES)) return false;

        // This reserves the full tower height above the floor. Nests that would reach past the
        // build limit are skipped.
        int topY = aboveFloor.getY() + height + 1;
        if (topY > level.getMaxBuildHeight()) return false;
        // the lowest three cells above the ground must be free of water
        for (int checkY = 0; checkY < 3; checkY++) {
            // This covers offsets 0..2 above the ground, the floor layer and the two doorway
            // levels.
            if (level.getBlockState(aboveFloor.above(checkY)).is(Blocks.WATER)) return false;
        }

        BlockState brick = Spd.GRUDGE_SHRINE_BRICKS.get().defaultBlockState();
        BlockState deepslate = Spd.GRUDGE_ABYSSAL_DEEPSLATE.get().defaultBlockState();
        BlockState eroded = Spd.GRUDGE_ERODED_ROCK.get().defaultBlockState();
        BlockState cyst = Spd.CYST.get().defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        // For height 9: 5-wide walls on levels 1..5, 3-wide on 6..7, and the cap on 8.
        int narrowTopY = height - 4;
        int shoulderTopY = height - 2;  // rim protrudes one more block beneath the roof
        int roofY = height - 1;

        int placed = 0;
        // 5x5 deepslate footing one block below the nest floor
        for (int dx = -BASE_RADIUS; dx <= BASE_RADIUS; dx++) {
            for (int dz = -BASE_RADIUS; dz <= BASE_RADIUS; dz++) {
                // The footing sits at base itself, so it replaces the ground block that was
                // tested.
                level.setBlock(aboveFloor.offset(dx, -1, dz), deepslate, Block.UPDATE_CLIENTS);
                placed++;
            }
        }
        // nest floor: deepslate in the inner 3x3, brick around it
        for (int dx = -BASE_RADIUS; dx <= BASE_RADIUS; dx++) {
            for (int dz = -BASE_RADIUS; dz <= BASE_RADIUS; dz++) {
                boolean inner = Math.abs(dx) <= 1 && Math.abs(dz) <= 1;
                level.setBlock(aboveFloor.offset(dx, 0, dz), inner ? deepslate : brick, Block.UPDATE_CLIENTS);
                placed++;
            }
        }
        Direction doorFacing = Direction.Plane.HORIZONTAL.getRandomDirection(random);

        // The last level, height - 1, is above shoulderTopY, so it always becomes the cap.
        for (int y = 1; y < height; y++) {
            // walls are 5 wide up to narrowTopY, 3 wide up to shoulderTopY, then a solid cap
            int halfX = y <= narrowTopY ? BASE_RADIUS : y <= shoulderTopY ? 1 : 0;
            if (halfX == 0) {
                // cap layer: cysts on the centre and corners, brick on the edges
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        boolean centre = dx == 0 && dz == 0;
                        boolean corner = dx != 0 && dz != 0;
                        BlockState part = centre || corner ? cyst : brick;
                        level.setBlock(aboveFloor.offset(dx, y, dz), part, Block.UPDATE_CLIENTS);
                        placed++;
                    }
                }
                continue;
            }
            for (int dx = -halfX; dx <= halfX; dx++) {
                for (int dz = -halfX; dz <= halfX; dz++) {
                    BlockPos relative = aboveFloor.offset(dx, y, dz);
                    boolean edge = Math.abs(dx) == halfX || Math.abs(dz) == halfX;
                    if (!edge) {
                        // Only non-air cells are cleared, so placed counts real changes.
                        if (!level.getBlockState(relative).isAir()) {
                            level.setBlock(relative, air, Block.UPDATE_CLIENTS);
                            placed++;
                        }
                        continue;
                    }
                    // single two-block-high doorway in the outer wall
                    if (halfX == BASE_RADIUS && y <= 2 && dx == doorFacing.getStepX() * BASE_RADIUS && dz == doorFacing.getStepZ() * BASE_RADIUS) {
                        level.setBlock(relative, air, Block.UPDATE_CLIENTS);
                        placed++;
                        continue;
                    }
                    level.setBlock(relative, wallMaterial(brick, eroded, cyst, dx, y, dz), Block.UPDATE_CLIENTS);
                    placed++;
                }
            }
        }

        // cysts in the four inner corners of the first level
        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sz = -1; sz <= 1; sz += 2) {
                // These replace air just carved at the (±1,±1) interior corners of level 1.
                level.setBlock(aboveFloor.offset(sx, 1, sz), cyst, Block.UPDATE_CLIENTS);
                placed++;
            }
        }

        // The chest goes in after the carving, so clearing the interior cannot remove it. It faces
        // opposite to doorFacing.
        BlockPos chestPos = aboveFloor.above(1);
        level.setBlock(chestPos, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, doorFacing.getOpposite()), Block.UPDATE_CLIENTS);
        placed++;
        if (level.getBlockEntity(chestPos) instanceof RandomizableContainerBlockEntity chest) {
            // The loot seed comes from the feature random, so the same world seed yields the same
            // contents.
            chest.setLootTable(NEST_LOOT_TABLE, random.nextLong());
        }

        // persistent inhabitants on the cells next to the chest, starting at a random slot
        EntityType<?> wraith = Spd.GRIEVEWRAITH.get();
        // These are the four cells orthogonally beside the chest. The corner cysts only take the
        // diagonal cells, so these stay air.
        BlockPos[] spots = {aboveFloor.offset(1, 1, 0), aboveFloor.offset(-1, 1, 0), aboveFloor.offset(0, 1, 1), aboveFloor.offset(0, 1, -1)};
        int wraithCount = MIN_WRAITHS + random.nextInt(WRAITH_SPAN);
        int spotOffset = random.nextInt(spots.length);
        // Starting at a random slot and wrapping means no spot is used twice.
        for (int i = 0; i < wraithCount && i < spots.length; i++) {
            spawnWraith(level, wraith, spots[(spotOffset + i) % spots.length], random);
        }
        return placed > 0;
    }

    // Deterministic wall pattern: cysts on the axis cells every third level, then a
    // position hash picks eroded rock, cyst or brick.
    private static BlockState wallMaterial(BlockState brick, BlockState eroded, BlockState cyst, int dx, int y, int dz) {
        // Every third level puts a cyst on the axis cells, including the wall midpoints. The
        // doorway is only on levels 1..2, so the two never clash.
        if (y % 3 == 0 && (dx == 0 || dz == 0)) return cyst;
        // floorMod keeps the value in 0..8 for negative offsets. For dx -2, dz 0, y 1 the sum is
        // -17, giving 1 and so a cyst. This gives eroded 1/9, cyst 2/9 and brick 6/9.
        int hash = Math.floorMod(dx * 11 + dz * 7 + y * 5, 9);
        if (hash == 0) return eroded;
        if (hash <= 2) return cyst;
        return brick;
    }

    private static void spawnWraith(WorldGenLevel level, EntityType<?> type, BlockPos spot, RandomSource random) {
        Entity entity = type.create(level.getLevel());
        // Nothing is spawned if the type cannot be created.
        if (entity == null) return;
        entity.moveTo(spot, random.nextFloat() * 360f, 0f);
        if (entity instanceof Mob mob) {
            // Marked persistent so the nest's inhabitants are not despawned.
            mob.setPersistenceRequired();
            // Finalised as a structure spawn before it is added to the world.
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(spot), MobSpawnType.STRUCTURE, null);
        }
        level.addFreshEntity(entity);
    }
}
