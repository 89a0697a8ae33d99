/*
 * A harmful status effect with category and colour only; it overrides no tick logic.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class MindErosionEffect extends MobEffect {
	public MindErosionEffect() {
		super(MobEffectCategory.HARMFUL, 0x3B2A4F);
	}
}
