/*
 * A harmful status effect defining only category and colour; it adds no tick logic.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class ThirstEffect extends MobEffect {
	public ThirstEffect() {
		super(MobEffectCategory.HARMFUL, 0xC2A25E);
	}
}
