/*
 * A beneficial status effect that sets only category and colour, with no tick logic.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class PurifiedEffect extends MobEffect {
	public PurifiedEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xBFE8F0);
	}
}
