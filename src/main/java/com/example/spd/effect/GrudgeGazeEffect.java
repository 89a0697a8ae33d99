/*
 * A harmful status effect that only sets its category and colour; it adds no tick logic.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class GrudgeGazeEffect extends MobEffect {
	public GrudgeGazeEffect() {
		super(MobEffectCategory.HARMFUL, 0x8E1F17);
	}
}
