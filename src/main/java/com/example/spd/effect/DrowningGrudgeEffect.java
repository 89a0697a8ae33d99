/*
 * Harmful effect with no tick behaviour of its own; its constants set the stage cap (amplifier 2)
 * and the 300-tick stage length that AbyssalGrudgeSeaEvents uses.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class DrowningGrudgeEffect extends MobEffect {
	public static final int MAX_AMPLIFIER = 2;
	public static final int TICKS_PER_STAGE = 300;

	public DrowningGrudgeEffect() {
		super(MobEffectCategory.HARMFUL, 0x1E3A34);
	}
}
