/*
 * A single shared tool tier whose getters each return a constant stat for tools made with it.
 */
package com.example.spd.item;

import com.example.spd.Spd;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/** Grudge-forged tool tier: between iron and diamond, repaired with grudge forged ingots. */
public enum GrudgeToolTier implements Tier {
    /**
     * One enum constant gives a single Tier object usable wherever a Tier is expected.
     */
    INSTANCE;

    @Override
    public int getUses() {
        return 800;
    }

    @Override
    public float getSpeed() {
        return 7.0F;
    }

    @Override
    public float getAttackDamageBonus() {
        return 2.5F;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        // Drops follow iron's rules: blocks tagged incorrect for iron tools drop nothing when
        // mined with this tier.
        return BlockTags.INCORRECT_FOR_IRON_TOOL;
    }

    @Override
    public int getEnchantmentValue() {
        return 12;
    }

    @Override
    public Ingredient getRepairIngredient() {
        // Tools of this tier are repaired with the ingot that Spd.GRUDGE_FORGED_INGOT holds.
        return Ingredient.of(Spd.GRUDGE_FORGED_INGOT.get());
    }
}
