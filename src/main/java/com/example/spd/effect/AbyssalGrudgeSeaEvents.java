/*
 * Applies server-side hazards to players in the abyssal grudge sea biome through two NeoForge
 * event handlers. onBreathe lets a player breathe there whenever the game would otherwise deny it.
 * After each server player tick, onPlayerTick stacks the drowning grudge effect while the player's
 * eyes are under water and they lack the purified effect. At fixed tick intervals it also spawns
 * particles and applies kelp contact and vent heat. It then matches two attribute penalties to
 * whether drowning grudge is at its top stage. That last step also runs outside the biome, so the
 * penalties are removed once the effect weakens or ends.
 */
package com.example.spd.effect;

import com.example.spd.Spd;
import com.example.spd.worldgen.SpdBiomes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "spd")
public final class AbyssalGrudgeSeaEvents {
	/**
	 * Fixed modifier ids let updateMaxPenalty check for, and remove, exactly the modifiers it
	 * added.
	 */
	private static final ResourceLocation MINING_PENALTY =
			ResourceLocation.fromNamespaceAndPath("spd", "drowning_grudge_mining");
	private static final ResourceLocation ATTACK_SPEED_PENALTY =
			ResourceLocation.fromNamespaceAndPath("spd", "drowning_grudge_attack_speed");
	/**
	 * ADD_MULTIPLIED_TOTAL scales the final value, so -0.45 leaves 55% of mining speed and -0.30
	 * leaves 70% of attack speed.
	 */
	private static final double MINING_PENALTY_AMOUNT = -0.45D;
	private static final double ATTACK_SPEED_PENALTY_AMOUNT = -0.30D;

	/**
	 * Intervals are in player ticks; at 20 ticks per second, kelp is checked twice a second, vents
	 * once a second, and whispers every 6 seconds.
	 */
	private static final int KELP_CHECK_INTERVAL = 10;
	private static final int VENT_CHECK_INTERVAL = 20;
	/**
	 * Horizontal reach of the vent scan; vertically, the scan always spans one block below to one
	 * block above.
	 */
	private static final int VENT_RADIUS = 2;
	private static final float VENT_DAMAGE = 2.0F;
	private static final int WHISPER_INTERVAL = 120;

	private AbyssalGrudgeSeaEvents() {
	}

	@SubscribeEvent
	public static void onBreathe(LivingBreatheEvent event) {
		// Acts only when breathing would fail, and only on the server; on the client the event is
		// left unchanged.
		if (!(event.getEntity() instanceof Player player) || event.canBreathe()) {
			return;
		}
		if (player.level() instanceof ServerLevel level && isInAbyssalSea(level, player)) {
			event.setCanBreathe(true);
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Skips client ticks, so effects, attributes and damage are applied only on the server.
		if (!(event.getEntity() instanceof Player player) || !(player.level() instanceof ServerLevel level)) {
			return;
		}

		boolean inSea = isInAbyssalSea(level, player);
		boolean submerged = player.isEyeInFluid(FluidTags.WATER);
		// Purified blocks further stacking, but the penalty sync below still runs, and an existing
		// stage keeps counting down.
		if (inSea && submerged && !player.hasEffect(Spd.PURIFIED)) {
			accumulate(player);
		}

		if (inSea) {
			// With these modulo checks, particles, kelp and vents all fire together on ticks that
			// are multiples of 20.
			if (player.tickCount % 4 == 0) {
				spawnAbyssalParticles(level, player);
			}
			if (player.tickCount % KELP_CHECK_INTERVAL == 0) {
				applyKelpContact(player);
			}
			if (player.tickCount % VENT_CHECK_INTERVAL == 0) {
				applyVentHeat(level, player);
			}
		}
		updateMaxPenalty(player);
	}

	/**
	 * Starts at stage 0, then waits until the current stage has one tick left before re-adding it
	 * one amplifier higher, capped at MAX_AMPLIFIER. At 300 ticks per stage, a player reaches
	 * stage 2 after about 600 ticks submerged. At the cap, the effect is refreshed to 300 ticks
	 * instead of lapsing.
	 */
	private static void accumulate(Player player) {
		MobEffectInstance current = player.getEffect(Spd.DROWNING_GRUDGE);
		if (current == null) {
			addStage(player, 0);
			return;
		}
		if (current.getDuration() > 1) {
			return;
		}
		addStage(player, Math.min(current.getAmplifier() + 1, DrowningGrudgeEffect.MAX_AMPLIFIER));
	}

	private static void addStage(Player player, int amplifier) {
		player.addEffect(new MobEffectInstance(Spd.DROWNING_GRUDGE, DrowningGrudgeEffect.TICKS_PER_STAGE,
				amplifier, false, true, true));
	}

	/**
	 * Adds the penalties only at or above MAX_AMPLIFIER and removes them otherwise; the
	 * getModifier null checks stop them being re-added every tick. Transient modifiers are not
	 * saved with the player.
	 */
	private static void updateMaxPenalty(Player player) {
		MobEffectInstance effect = player.getEffect(Spd.DROWNING_GRUDGE);
		boolean atMax = effect != null && effect.getAmplifier() >= DrowningGrudgeEffect.MAX_AMPLIFIER;
		AttributeInstance mining = player.getAttribute(Attributes.BLOCK_BREAK_SPEED);
		AttributeInstance attackSpeed = player.getAttribute(Attributes.ATTACK_SPEED);
		if (!atMax) {
			if (mining != null) {
				mining.removeModifier(MINING_PENALTY);
			}
			if (attackSpeed != null) {
				attackSpeed.removeModifier(ATTACK_SPEED_PENALTY);
			}
			return;
		}
		if (mining != null && mining.getModifier(MINING_PENALTY) == null) {
			mining.addOrUpdateTransientModifier(new AttributeModifier(MINING_PENALTY, MINING_PENALTY_AMOUNT,
					AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
		}
		if (attackSpeed != null && attackSpeed.getModifier(ATTACK_SPEED_PENALTY) == null) {
			attackSpeed.addOrUpdateTransientModifier(new AttributeModifier(ATTACK_SPEED_PENALTY, ATTACK_SPEED_PENALTY_AMOUNT,
					AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
		}

		// The whisper plays only at the top stage, every WHISPER_INTERVAL ticks while the eyes are
		// under water, with pitch randomized between 0.55 and 0.75.
		if (player.level() instanceof ServerLevel level
				&& player.tickCount % WHISPER_INTERVAL == 0
				&& player.isEyeInFluid(FluidTags.WATER)) {
			level.playSound(null, player.getX(), player.getY(), player.getZ(),
					SoundEvents.DROWNED_AMBIENT_WATER, SoundSource.AMBIENT, 0.7F,
					0.55F + player.getRandom().nextFloat() * 0.2F);
		}
	}

	/**
	 * Checks the feet block and the block above, so kelp at head height also counts. Contact gives
	 * 3 seconds of Slowness with no particles or icon, plus grudge for
	 * GrudgeEffect.DURATION_TICKS.
	 */
	private static void applyKelpContact(Player player) {
		Level level = player.level();
		BlockPos pos = player.blockPosition();
		if (isGrievetangleKelp(level.getBlockState(pos)) || isGrievetangleKelp(level.getBlockState(pos.above()))) {
			player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0, false, false, false));
			player.addEffect(new MobEffectInstance(Spd.GRUDGE, GrudgeEffect.DURATION_TICKS, 0, false, true, true));
		}
	}

	private static boolean isGrievetangleKelp(BlockState state) {
		return state.is(Spd.GRIEVETANGLE_KELP.get()) || state.is(Spd.GRIEVETANGLE_KELP_PLANT.get());
	}

	/**
	 * Scans a 5×3×5 box around the player's block. The first liquid gold block found deals
	 * hot-floor damage and ends the scan, so several nearby blocks still hurt only once per check.
	 */
	private static void applyVentHeat(ServerLevel level, Player player) {
		BlockPos center = player.blockPosition();
		for (BlockPos pos : BlockPos.betweenClosed(center.offset(-VENT_RADIUS, -1, -VENT_RADIUS),
				center.offset(VENT_RADIUS, 1, VENT_RADIUS))) {
			if (level.getBlockState(pos).is(Spd.DARK_ERODED_LIQUID_GOLD_BLOCK.get())) {
				player.hurt(level.damageSources().hotFloor(), VENT_DAMAGE);
				return;
			}
		}
	}

	private static void spawnAbyssalParticles(ServerLevel level, Player player) {
		RandomSource random = level.getRandom();
		double x = player.getX() + (random.nextDouble() - 0.5D) * 8.0D;
		double y = player.getY() + (random.nextDouble() - 0.5D) * 4.0D;
		double z = player.getZ() + (random.nextDouble() - 0.5D) * 8.0D;
		level.sendParticles(ParticleTypes.ASH, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		if (random.nextFloat() < 0.06F) {
			level.sendParticles(ParticleTypes.LAVA, x, y + 1.0D, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}

	public static boolean isInAbyssalSea(ServerLevel level, Player player) {
		// Uses the biome at the player's block position, not at eye level.
		return level.getBiome(player.blockPosition()).is(SpdBiomes.ABYSSAL_GRUDGE_SEA);
	}
}
