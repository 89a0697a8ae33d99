/*
 * Harmful status effect: shouldApplyEffectTickThisTick chooses the ticks, and applyEffectTick then
 * deals 1 generic damage on the server only.
 */
package com.example.spd.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * 流血。每 20tick（等级每高一级间隔减半）结算一次少量持续伤害。
 */
public final class BleedEffect extends MobEffect {
	private static final int DAMAGE_INTERVAL_TICKS = 20;
	private static final float DAMAGE_PER_TICK = 1.0F;

	public BleedEffect() {
		super(MobEffectCategory.HARMFUL, 0x8A0303);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Shift capped at 5, interval floored at 1: amplifier 0 gives 20, 2 gives 5, 3 gives 2, 4
		// and higher every tick.
		int interval = Math.max(1, DAMAGE_INTERVAL_TICKS >> Math.min(amplifier, 5));
		return duration % interval == 0;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		if (entity.level().isClientSide) {
			return true;
		}
		entity.hurt(entity.damageSources().generic(), DAMAGE_PER_TICK);
		return true;
	}
}
