/*
 * Static helpers that keep a per-player grudge counter and a cached inventory check in the
 * player's persistent NBT. From these they decide whether spd mobs treat a player as prey. Decay
 * is lazy: nothing ticks it, and each read through readDecayed subtracts one point per whole 600
 * ticks since the stored stamp, writing the reduced value back. addGrudge reads through the same
 * path before adding. Hostility combines the threshold test with a 20-tick cached scan of the main
 * inventory and offhand, and excludes creative and spectator players.
 */
package com.example.spd.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * 玩家怨恨值（Grudge Sense）—— 负责怨恨的累积与衰减，以及生灵是否把玩家视作猎物的判定。
 *
 * <p>怨恨低于阈值且未携带霉材时，玩家被视为「安分」；怨恨累积到阈值，或携带霉材时，
 * 玩家被视为猎物。</p>
 *
 * <p>怨恨值存放在玩家的 {@link Player#getPersistentData()} 中，并按「每 30 秒减 1」的节奏自动衰减。</p>
 *
 * <p>另外：
 * <ul>
 *   <li>{@link #isHostileTowards(Player)}：是否应主动把该玩家视作猎物；</li>
 *   <li>{@link #carriesInfectiousMaterials(Player)}：玩家物品栏里是否拿着霉材
 *       —— 一旦拿了霉材，无论怨恨多少都视为猎物。</li>
 * </ul>
 * </p>
 */
public final class GrudgeSense {

    /** 怨恨值达到该阈值后视为「仇恨」状态。 */
    public static final int HOSTILE_THRESHOLD = 20;

    /** 每次命中累积的怨恨值。 */
    public static final int GRUDGE_PER_HIT = 5;

    /** 每经过该间隔 tick，怨恨值自动 -1（600 tick = 30 秒）。 */
    private static final long DECAY_INTERVAL_TICKS = 600L;

    /**
     * Persistent-data keys: the grudge value, the game time of its last write, the cached scan
     * result and the time that scan was taken.
     */
    private static final String KEY_VALUE = "spd_grudge_value";
    private static final String KEY_LAST_TICK = "spd_grudge_last_tick";
    private static final String KEY_INFECTIOUS_CACHE = "spd_infectious_cache";
    private static final String KEY_INFECTIOUS_TICK = "spd_infectious_tick";
    /**
     * A scan result is reused for 20 game ticks.
     */
    private static final long INFECTIOUS_CACHE_TICKS = 20L;

    /** 霉材物品标签 spd:infectious_materials。 */
    private static final TagKey<Item> INFECTIOUS_MATERIALS = TagKey.create(BuiltInRegistries.ITEM.key(),
            ResourceLocation.fromNamespaceAndPath("spd", "infectious_materials"));

    /**
     * Only static members; no instances are made.
     */
    private GrudgeSense() {
    }

    /**
     * 为玩家累积怨恨值（先应用衰减，再叠加）。
     */
    public static void addGrudge(final Player player, final int amount) {
        final CompoundTag data = player.getPersistentData();
        // Decay is applied first, so the amount is added to the current value. Example: 20 stored
        // at tick 0, then 5 added at tick 1300: 1300 / 600 = 2 points decay, 18 + 5 = 23.
        final int current = readDecayed(player, data);
        data.putInt(KEY_VALUE, current + amount);
        // The stamp is reset to now, so the next decay period counts from this write.
        data.putLong(KEY_LAST_TICK, player.level().getGameTime());
    }

    /**
     * 读取玩家当前怨恨值（已应用时间衰减）。
     */
    public static int getGrudge(final Player player) {
        // This read may write to NBT when at least one decay period has passed.
        return readDecayed(player, player.getPersistentData());
    }

    /**
     * 玩家是否处于「安分」状态，即 {@link #isHostileTowards(Player)} 的反面。
     */
    public static boolean isCalm(final Player player) {
        return !isHostileTowards(player);
    }

    /**
     * 是否应主动把此玩家当作猎物 —— 怨恨足够 <b>或</b> 携带霉材时为 true；
     * 创造与旁观模式的玩家恒为 false。
     */
    public static boolean isHostileTowards(final Player player) {
        if (player.isCreative() || player.isSpectator()) {
            return false;
        }
        // Grudge is tested first; the inventory check runs only when grudge is below 20.
        return getGrudge(player) >= HOSTILE_THRESHOLD || carriesInfectiousMaterials(player);
    }

    /**
     * 玩家物品栏（含副手）里是否拿着霉材（{@link #INFECTIOUS_MATERIALS} 标签）。
     *
     * <p>结果缓存 20 tick，避免频繁扫描物品栏。</p>
     */
    public static boolean carriesInfectiousMaterials(final Player player) {
        final CompoundTag data = player.getPersistentData();
        final long now = player.level().getGameTime();
        // A cache hit needs fewer than 20 elapsed ticks: a scan at tick 100 serves calls up to
        // tick 119, and tick 120 scans again.
        if (data.contains(KEY_INFECTIOUS_TICK)
                && now - data.getLong(KEY_INFECTIOUS_TICK) < INFECTIOUS_CACHE_TICKS) {
            return data.getBoolean(KEY_INFECTIOUS_CACHE);
        }
        // Hit or miss, the result and current time are stored, so the next 20 ticks reuse it.
        final boolean found = scanForInfectiousMaterials(player);
        data.putBoolean(KEY_INFECTIOUS_CACHE, found);
        data.putLong(KEY_INFECTIOUS_TICK, now);
        return found;
    }

    private static boolean scanForInfectiousMaterials(final Player player) {
        // Main inventory slots first, then offhand; armour slots are not scanned.
        for (final ItemStack stack : player.getInventory().items) {
            if (isInfectious(stack)) {
                return true;
            }
        }
        for (final ItemStack stack : player.getInventory().offhand) {
            if (isInfectious(stack)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInfectious(final ItemStack stack) {
        // Empty stacks are excluded before the tag test.
        return !stack.isEmpty() && stack.is(INFECTIOUS_MATERIALS);
    }

    /**
     * 是否为本模组（spd 命名空间）注册的怪物。
     */
    public static boolean isInfectedMob(final Entity entity) {
        // Only Monster subclasses qualify, so non-monster spd entities return false.
        if (!(entity instanceof Monster)) {
            return false;
        }
        final ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        // The result depends only on the namespace of the registered entity-type key.
        return id != null && "spd".equals(id.getNamespace());
    }

    /**
     * 读取怨恨值，并根据自上次读写以来经过的时间应用衰减。
     * 衰减到 0 时移除存储的数据。
     */
    private static int readDecayed(final Player player, final CompoundTag data) {
        // An absent key reads as 0, and negative stored values are treated as 0.
        final int stored = Math.max(0, data.getInt(KEY_VALUE));
        if (stored <= 0) {
            return 0;
        }

        final long now = player.level().getGameTime();
        // Without a stamp, elapsed is 0 and nothing decays.
        final long last = data.contains(KEY_LAST_TICK) ? data.getLong(KEY_LAST_TICK) : now;
        // Clamped, so a current time earlier than the stamp gives no decay rather than negative
        // decay.
        final long elapsed = Math.max(0L, now - last);
        // Integer division counts whole 600-tick periods, and the min with stored keeps the cast
        // in int range. Example: stored 3 with 1250 ticks elapsed gives 2 periods, leaving 1.
        final int decayed = (int) Math.min(stored, elapsed / DECAY_INTERVAL_TICKS);
        final int remaining = stored - decayed;

        if (remaining <= 0) {
            // When fully decayed, both keys are removed, so later reads stop at the stored <= 0
            // check.
            data.remove(KEY_VALUE);
            data.remove(KEY_LAST_TICK);
            return 0;
        }
        // A write happens only when at least one period passed; the stamp moves to now, so
        // leftover ticks, e.g. 50 of 1250, start counting again.
        if (decayed > 0) {
            data.putInt(KEY_VALUE, remaining);
            data.putLong(KEY_LAST_TICK, now);
        }
        return remaining;
    }
}
