/*
 * Move-only goal in which a crawler with no attack target scans for Grudge Stigma blocks and
 * dropped items, walks to the best one and consumes it. Searches happen every 40 ticks, staggered
 * by entity id. The candidate with the lowest score wins, where the score is squared distance and
 * Grudge Fleece items get a discount. targetBlock and targetItem hold the current target, and at
 * most one of them is set after a search. Once the crawler is within 1.5 blocks, the block is
 * destroyed without drops or the item entity is discarded. The crawler's onDevour is then called,
 * and stop ends the goal.
 */
package com.example.spd.entity.ai;

import com.example.spd.Spd;
import com.example.spd.entity.GrudgeRemainsCrawlerEntity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DevourCarrionGoal extends Goal {
    private static final int SEARCH_INTERVAL_TICKS = 40;
    private static final double DEVOUR_DISTANCE_SQR = 1.5 * 1.5;
    private final GrudgeRemainsCrawlerEntity crawler;
    private final double speedModifier;
    private final int horizontalRange;
    private final int verticalRange;
    @Nullable
    private BlockPos targetBlock;
    @Nullable
    private ItemEntity targetItem;

    public DevourCarrionGoal(GrudgeRemainsCrawlerEntity crawler, double speedModifier, int horizontalRange, int verticalRange) {
        this.crawler = crawler;
        this.speedModifier = speedModifier;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        if (this.crawler.getTarget() != null) {
            return false;
        }
        // Adding the id spreads crawlers across different ticks. For example, tickCount 35 with id
        // 5 gives 40 % 40 = 0, so that crawler searches on this tick while others wait.
        if ((this.crawler.tickCount + this.crawler.getId()) % SEARCH_INTERVAL_TICKS != 0) {
            return false;
        }
        return this.findTarget();
    }

    @Override
    public boolean canContinueToUse() {
        // The goal ends once the block is broken or replaced by anything other than Grudge Stigma.
        if (this.targetBlock != null) {
            return this.crawler.level().getBlockState(this.targetBlock).is(Spd.GRUDGE_STIGMA.get());
        }
        if (this.targetItem != null) {
            // The goal ends if the item is picked up, despawns or empties.
            return this.targetItem.isAlive() && !this.targetItem.getItem().isEmpty();
        }
        return false;
    }

    @Override
    public void start() {
        this.moveToTarget();
    }

    @Override
    public void tick() {
        // The range check comes before any repathing, so a target already in reach is consumed on
        // this tick.
        if (this.isWithinDevourRange()) {
            this.devour();
            return;
        }
        // A new path is requested only after the last one finishes, which follows a moved item or
        // retries after a path that ended short.
        if (this.crawler.getNavigation().isDone()) {
            this.moveToTarget();
        }
    }

    @Override
    public void stop() {
        // Clearing both targets makes canContinueToUse return false, so calling stop from devour
        // ends the goal.
        this.targetBlock = null;
        this.targetItem = null;
        this.crawler.getNavigation().stop();
    }

    // The AI targets Grudge Stigma blocks and any dropped items in range, picking the closest.
    // Grudge Fleece items count as closer than they are, so they are preferred.
    private static final double FLEECE_PRIORITY_FACTOR = 0.35;

    private boolean findTarget() {
        this.targetBlock = null;
        this.targetItem = null;
        Level level = this.crawler.level();
        BlockPos origin = this.crawler.blockPosition();
        double bestScore = Double.MAX_VALUE;

        // The box is inclusive: with horizontalRange 8 and verticalRange 4 it checks 17 × 17 × 9 =
        // 2601 positions. The positions are reused mutable values, which is why immutable() is
        // called before storing one.
        for (BlockPos candidate : BlockPos.betweenClosed(
            origin.offset(-this.horizontalRange, -this.verticalRange, -this.horizontalRange),
            origin.offset(this.horizontalRange, this.verticalRange, this.horizontalRange)
        )) {
            if (!level.getBlockState(candidate).is(Spd.GRUDGE_STIGMA.get())) {
                continue;
            }
            double score = this.crawler.distanceToSqr(Vec3.atCenterOf(candidate));
            // Strict less-than means that on a tie the first candidate found keeps the slot.
            if (score < bestScore) {
                bestScore = score;
                this.targetBlock = candidate.immutable();
            }
        }

        // The item box grows from the crawler's bounding box and gets 2 extra blocks vertically,
        // so it does not match the block scan region exactly.
        AABB searchBox = this.crawler.getBoundingBox().inflate(this.horizontalRange, this.verticalRange + 2.0, this.horizontalRange);
        for (ItemEntity itemEntity : level.getEntitiesOfClass(ItemEntity.class, searchBox)) {
            if (itemEntity.getItem().isEmpty()) {
                continue;
            }
            double rawScore = this.crawler.distanceToSqr(itemEntity);
            // Bias fleece to be considered closer so it wins against nearby targets.
            double score = itemEntity.getItem().is(Spd.GRUDGE_FLEECE.get())
                ? rawScore * FLEECE_PRIORITY_FACTOR
                : rawScore;
            // bestScore carries over from the block scan, so an item must beat the best block.
            // When it does, targetBlock is cleared so only one target remains.
            if (score < bestScore) {
                bestScore = score;
                this.targetItem = itemEntity;
                this.targetBlock = null;
            }
        }

        return this.targetBlock != null || this.targetItem != null;
    }

    private boolean isWithinDevourRange() {
        if (this.targetBlock != null) {
            // DEVOUR_DISTANCE_SQR is 2.25, meaning within 1.5 blocks of the block's center.
            return this.crawler.distanceToSqr(Vec3.atCenterOf(this.targetBlock)) <= DEVOUR_DISTANCE_SQR;
        }
        if (this.targetItem != null) {
            return this.crawler.distanceToSqr(this.targetItem) <= DEVOUR_DISTANCE_SQR;
        }
        return false;
    }

    private void moveToTarget() {
        if (this.targetBlock != null) {
            // Aims at the horizontal center of the block at its own Y level.
            this.crawler.getNavigation().moveTo(
                this.targetBlock.getX() + 0.5,
                this.targetBlock.getY(),
                this.targetBlock.getZ() + 0.5,
                this.speedModifier
            );
            return;
        }
        if (this.targetItem != null) {
            this.crawler.getNavigation().moveTo(this.targetItem, this.speedModifier);
        }
    }

    private void devour() {
        if (this.targetBlock != null) {
            // Passing false destroys the block without dropping items.
            this.crawler.level().destroyBlock(this.targetBlock, false);
            this.targetBlock = null;
        } else if (this.targetItem != null) {
            // Removes the whole stack at once, however many items it holds.
            this.targetItem.discard();
            this.targetItem = null;
        } else {
            return;
        }
        // Reached only when something was actually consumed; with no target, the else branch
        // returns first.
        this.crawler.onDevour();
        this.stop();
    }
}
