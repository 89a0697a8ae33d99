/*
 * Retargets a mob every 20 ticks of remaining duration. A living target within 4 blocks is kept.
 * Otherwise findNearestVictim picks the closest eligible entity, and it replaces the current
 * target only if that target is missing or dead, or the victim is closer.
 */
package com.example.spd.effect;

import com.example.spd.entity.ai.SpdPrey;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

/**
 * 仇恨。持有者会把攻击目标切换为附近最近的非 SPD 生物。
 */
public final class HatredEffect extends MobEffect {
	public static final int DURATION_TICKS = 600;
	private static final int RETARGET_INTERVAL_TICKS = 20;
	private static final double MAX_SEARCH_RANGE = 16.0D;
	private static final double SEARCH_VERTICAL_RANGE = 8.0D;
	/**
	 * This value is squared: 16 means 4 blocks.
	 */
	private static final double ENGAGED_DISTANCE_SQR = 16.0D;

	public HatredEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x9B3427);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return duration % RETARGET_INTERVAL_TICKS == 0;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// Non-mob holders and client-side entities are ignored; returning true keeps the effect
		// running.
		if (!(entity instanceof Mob mob) || mob.level().isClientSide) {
			return true;
		}

		LivingEntity current = mob.getTarget();
		if (current != null && current.isAlive() && mob.distanceToSqr(current) <= ENGAGED_DISTANCE_SQR) {
			return true;
		}

		LivingEntity victim = findNearestVictim(mob);
		if (victim == null) {
			return true;
		}
		// A live current target farther than 4 blocks is replaced only by a strictly closer
		// victim; for example, a target at 6 blocks (36) and a victim at 5 (25) causes a switch.
		if (current == null || !current.isAlive()
				|| mob.distanceToSqr(victim) < mob.distanceToSqr(current)) {
			mob.setTarget(victim);
		}
		return true;
	}

	@Nullable
	private static LivingEntity findNearestVictim(Mob mob) {
		// The radius is the smaller of follow range and 16, so a mob with 35 follow range still
		// searches 16 blocks across and 8 up or down; the squared-distance check then trims the
		// box corners.
		double range = Math.min(mob.getAttributeValue(Attributes.FOLLOW_RANGE), MAX_SEARCH_RANGE);
		AABB searchArea = mob.getBoundingBox().inflate(range, SEARCH_VERTICAL_RANGE, range);
		LivingEntity nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (LivingEntity candidate : mob.level().getEntitiesOfClass(LivingEntity.class, searchArea)) {
			// Unlike GrudgeEffect, creative players and invulnerable entities are not skipped
			// here, only the mob itself, dead entities, spectating players and SPD entities.
			if (candidate == mob || !candidate.isAlive() || candidate instanceof Player player && player.isSpectator()
					|| SpdPrey.isSpdEntity(candidate)) {
				continue;
			}
			double distance = mob.distanceToSqr(candidate);
			if (distance <= range * range && distance < nearestDistance) {
				nearest = candidate;
				nearestDistance = distance;
			}
		}
		return nearest;
	}
}
