/*
 * Builds the surface-rule tree that paints blocks in the two mod biomes. Each branch is gated on
 * one biome and tries floor, under-floor and then stone rules in order, and the first rule that
 * yields a state wins. The block lookups run once, when the class is initialized.
 */
package com.example.spd.worldgen;

import com.example.spd.Spd;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public final class SpdSurfaceRules {
    private static final SurfaceRules.RuleSource HATEFUL_GRASS_BLOCK =
            makeStateRule(Spd.HATEFUL_GRASS_BLOCK.get());
    private static final SurfaceRules.RuleSource GRUDGE_SOIL =
            makeStateRule(Spd.GRUDGE_SOIL.get());
    private static final SurfaceRules.RuleSource BLIGHTGRIT =
            makeStateRule(Spd.BLIGHTGRIT.get());
    private static final SurfaceRules.RuleSource GRUDGE_ERODED_ROCK =
            makeStateRule(Spd.GRUDGE_ERODED_ROCK.get());
    private static final SurfaceRules.RuleSource GRUDGE_ABYSSAL_DEEPSLATE =
            makeStateRule(Spd.GRUDGE_ABYSSAL_DEEPSLATE.get());

    /**
     * The deepslate condition always holds at y 0 and below and never at y 8 and above; at y 4 it
     * holds at about half the positions, which gives a ragged boundary.
     */
    private static final SurfaceRules.ConditionSource DEEPSLATE_LAYER =
            SurfaceRules.verticalGradient("minecraft:deepslate", VerticalAnchor.absolute(0), VerticalAnchor.absolute(8));
    /**
     * Marks the bottom five layers of the world, again with a random blend between the two
     * anchors.
     */
    private static final SurfaceRules.ConditionSource BEDROCK_FLOOR =
            SurfaceRules.verticalGradient("minecraft:bedrock_floor", VerticalAnchor.aboveBottom(0), VerticalAnchor.aboveBottom(5));

    /**
     * Yields nothing inside the bedrock band, so those positions fall through the whole tree
     * undecided. Elsewhere it picks abyssal deepslate in the deepslate layer and eroded rock
     * everywhere else.
     */
    private static final SurfaceRules.RuleSource INFECTED_STONE = SurfaceRules.ifTrue(
            SurfaceRules.not(BEDROCK_FLOOR),
            SurfaceRules.sequence(
                    SurfaceRules.ifTrue(DEEPSLATE_LAYER, GRUDGE_ABYSSAL_DEEPSLATE),
                    GRUDGE_ERODED_ROCK
            )
    );

    /**
     * Grass is used only where the water check with offset -1 passes; a floor that fails the check
     * gets soil instead.
     */
    private static final SurfaceRules.RuleSource GRUDGE_GROVE_SURFACE = SurfaceRules.sequence(
            SurfaceRules.ifTrue(
                    SurfaceRules.waterBlockCheck(-1, 0),
                    HATEFUL_GRASS_BLOCK
            ),
            GRUDGE_SOIL
    );

    private SpdSurfaceRules() {
    }

    /**
     * Both branches test different biomes, so at most one applies to a given position and their
     * order does not change the result.
     */
    public static SurfaceRules.RuleSource overworldRules() {
        return SurfaceRules.sequence(
                grudgeGroveRules(),
                abyssalGrudgeSeaRules()
        );
    }

    /**
     * The top block gets the surface rule and the layers just under it get soil; every other block
     * in the biome falls to the stone rule.
     */
    public static SurfaceRules.RuleSource grudgeGroveRules() {
        return SurfaceRules.ifTrue(
                SurfaceRules.isBiome(SpdBiomes.GRUDGE_GROVE),
                SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, GRUDGE_GROVE_SURFACE),
                        SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, GRUDGE_SOIL),
                        INFECTED_STONE
                )
        );
    }

    /**
     * Unlike the grove, both the top and the under-floor layers become blightgrit, whether or not
     * there is water above.
     */
    public static SurfaceRules.RuleSource abyssalGrudgeSeaRules() {
        return SurfaceRules.ifTrue(
                SurfaceRules.isBiome(SpdBiomes.ABYSSAL_GRUDGE_SEA),
                SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, BLIGHTGRIT),
                        SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, BLIGHTGRIT),
                        INFECTED_STONE
                )
        );
    }

    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.state(block.defaultBlockState());
    }
}
