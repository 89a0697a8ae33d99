/*
 * Drives an afflicted mob's targeting from the effect tick rather than from AI goals. Each run
 * either keeps a still-valid, in-range target or takes the nearest one from findTarget, steers
 * navigation toward it, and deals a fixed melee hit itself when the mob has no attack damage
 * attribute.
 */
package com.example.spd.effect;

import com.example.spd.Spd;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * 仇恨。持有者会攻击附近最近的有效目标（12 格内）；效果即将结束时停止攻击。
 */
public final class GrudgeEffect extends MobEffect {
	public static final int DURATION_TICKS = 600;
	private static final double TARGET_SEARCH_RANGE = 12.0D;
	private static final double TARGET_SEARCH_VERTICAL_RANGE = 8.0D;
	private static final int TARGET_SEARCH_INTERVAL_TICKS = 20;
	private static final float DEFAULT_ATTACK_DAMAGE = 2.0F;

	public GrudgeEffect() {
		super(MobEffectCategory.HARMFUL, 0x571B24);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Fires when the remaining duration is a multiple of 20, so a 600-tick effect runs 30
		// times; the run at 20 ticks left falls into the stop branch.
		return duration % TARGET_SEARCH_INTERVAL_TICKS == 0;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// Returning true keeps the effect active, so it ends only by running out.
		if (!(entity instanceof Mob mob) || entity.level().isClientSide || mob.isNoAi()) {
			return true;
		}

		MobEffectInstance effect = entity.getEffect(Spd.GRUDGE);
		// The remaining duration is read back from the entity because this method receives only
		// the amplifier.
		if (effect != null && effect.getDuration() <= TARGET_SEARCH_INTERVAL_TICKS) {
			stopAttacking(mob);
			return true;
		}

		LivingEntity target = mob.getTarget();
		// The search result may be null, which clears the mob's target.
		if (!isValidTarget(mob, target) || mob.distanceToSqr(target) > TARGET_SEARCH_RANGE * TARGET_SEARCH_RANGE) {
			target = findTarget(mob);
			mob.setTarget(target);
		}
		// Re-checks after the search, so a null or out-of-range result makes the mob stand down.
		if (target == null || !isValidTarget(mob, target)
				|| mob.distanceToSqr(target) > TARGET_SEARCH_RANGE * TARGET_SEARCH_RANGE) {
			mob.setAggressive(false);
			mob.getNavigation().stop();
			return true;
		}

		mob.setAggressive(true);
		mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
		// This code requests a new path only after the previous one finishes, so it asks at most
		// once per 20-tick run.
		if (mob.getNavigation().isDone()) {
			mob.getNavigation().moveTo(target, 1.15D);
		}

		// 没有攻击属性的生物无法正常近战，贴近且能看到目标时补一次基础普攻。
		if (mob.getAttribute(Attributes.ATTACK_DAMAGE) == null
				&& mob.isWithinMeleeAttackRange(target)
				&& mob.getSensing().hasLineOfSight(target)) {
			mob.swing(InteractionHand.MAIN_HAND);
			target.hurt(mob.damageSources().mobAttack(mob), DEFAULT_ATTACK_DAMAGE);
		}
		return true;
	}

	private static LivingEntity findTarget(Mob mob) {
		// The box reaches 12 blocks horizontally and 8 vertically, and the squared-distance check
		// then trims it to 12 blocks. A candidate 10 blocks across and 8 up is about 12.8 blocks
		// away, so it is rejected.
		AABB searchArea = mob.getBoundingBox().inflate(TARGET_SEARCH_RANGE, TARGET_SEARCH_VERTICAL_RANGE,
				TARGET_SEARCH_RANGE);
		LivingEntity nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		double maxDistance = TARGET_SEARCH_RANGE * TARGET_SEARCH_RANGE;
		for (LivingEntity candidate : mob.level().getEntitiesOfClass(LivingEntity.class, searchArea)) {
			if (!isValidTarget(mob, candidate)) {
				continue;
			}
			double distance = mob.distanceToSqr(candidate);
			if (distance <= maxDistance && distance < nearestDistance) {
				nearest = candidate;
				nearestDistance = distance;
			}
		}
		return nearest;
	}

	private static boolean isValidTarget(Mob mob, LivingEntity candidate) {
		// Other mobs of any kind stay valid targets.
		return candidate != null && candidate != mob && candidate.isAlive()
				&& !candidate.isSpectator() && !candidate.isInvulnerable()
				&& !(candidate instanceof Player player && player.isCreative());
	}

	private static void stopAttacking(Mob mob) {
		mob.setTarget(null);
		mob.setAggressive(false);
		mob.getNavigation().stop();
	}
}
