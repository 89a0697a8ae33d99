/*
 * A harmful status effect that sets only category and colour, with no tick logic.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class HysteriaEffect extends MobEffect {
	public HysteriaEffect() {
		super(MobEffectCategory.HARMFUL, 0x7A1F5C);
	}
}
