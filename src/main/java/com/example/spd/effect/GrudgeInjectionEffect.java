/*
 * Harmful effect whose hits come faster at higher amplifiers, each hit re-arming grudge on the
 * holder.
 */
package com.example.spd.effect;

import com.example.spd.Spd;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * 仇恨注射。每 40tick（等级每高一级间隔减半）结算一次持续伤害，
 * 结算时立刻补一次仇恨 3 秒。
 */
public final class GrudgeInjectionEffect extends MobEffect {
	public static final int DURATION_TICKS = 200;
	public static final int DAMAGE_INTERVAL_TICKS = 40;
	private static final float DAMAGE_PER_TICK = 1.0F;
	private static final int GRUDGE_REFRESH_TICKS = 60;

	public GrudgeInjectionEffect() {
		super(MobEffectCategory.HARMFUL, 0x6B0F1A);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// The interval halves per amplifier: 40, 20 and 10 ticks at amplifiers 0–2. From amplifier
		// 6 the shift yields 0, and the interval > 0 guard means it never fires, instead of
		// dividing by zero.
		int interval = DAMAGE_INTERVAL_TICKS >> amplifier;
		return interval > 0 && duration % interval == 0;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		if (entity.level().isClientSide) {
			return true;
		}
		entity.hurt(entity.damageSources().magic(), DAMAGE_PER_TICK);
		// Each hit re-adds 60 ticks of grudge with no particles or icon, which outlasts the
		// 40-tick gap at amplifier 0.
		entity.addEffect(new MobEffectInstance(Spd.GRUDGE, GRUDGE_REFRESH_TICKS, 0, false, false, false));
		return true;
	}
}
