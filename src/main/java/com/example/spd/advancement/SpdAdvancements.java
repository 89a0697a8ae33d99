/*
 * Grants and queries advancements in the spd namespace for server players, addressed by the path
 * constants below. Each call resolves a path through holder, which looks up spd:<path> in the
 * server's advancement list; award completes the criterion named impossible, while isDone and
 * areAllDone read the player's progress. A path with no loaded advancement, or a player with no
 * server, resolves to null, so award does nothing and the queries report not done. awardNearby
 * applies award to each player of a server level inside a sphere.
 */
package com.example.spd.advancement;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * SPD 成就触发辅助类。
 * <p>
 * 通过 "impossible" 准则直接将 spd 命名空间下对应路径的成就达成给玩家。
 */
public final class SpdAdvancements {

    private SpdAdvancements() {}

    /**
     * Each constant holds only the path; holder adds the spd namespace, so ROOT resolves to
     * spd:root.
     */
    public static final String ROOT = "root";

    public static final String LINGERING_REGRET    = "lingering_regret";
    public static final String BONE_HANDLE         = "bone_handle";
    public static final String LIQUID_GOLD_RAW     = "liquid_gold_raw";
    public static final String LIQUID_GOLD         = "liquid_gold";
    public static final String GRUDGE_CONDENSATE   = "grudge_condensate";
    public static final String FORGED_POWDER       = "forged_powder";
    public static final String FORGED_INGOT        = "forged_ingot";
    public static final String FORGED_TOOL         = "forged_tool";
    public static final String FORGED_ARMORY       = "forged_armory";
    public static final String ENTER_GROVE         = "enter_grove";
    public static final String HATEFUL_GRASS_SHEAR = "hateful_grass_shear";
    public static final String PURIFYING_WATER     = "purifying_water";
    public static final String SHRINE_BRICKS       = "shrine_bricks";
    public static final String ENTANGLING_VINE     = "entangling_vine";
    public static final String GRUDGE_THORNS       = "grudge_thorns";

    public static final String MOLD_ZOMBIE_KILL    = "mold_zombie_kill";
    public static final String MOLD_HUSK_KILL      = "mold_husk_kill";
    public static final String HYSTERIA_WITNESS    = "hysteria_witness";
    public static final String CRAWLER_SEEN        = "crawler_seen";
    public static final String CRAWLER_BITE        = "crawler_bite";
    public static final String CRAWLER_TIER3       = "crawler_tier3";
    public static final String CRAWLER_FUSION      = "crawler_fusion";

    public static final String ENTER_ABYSSAL_SEA     = "enter_abyssal_sea";
    public static final String DROWNING_GRUDGE       = "drowning_grudge";
    public static final String DROWNING_MAX          = "drowning_max";
    public static final String SUNKEN_TEMPLE         = "sunken_temple";
    public static final String REACTION_VESSEL_REMAINS = "reaction_vessel_remains";
    public static final String QUICKSILVER_VENT      = "quicksilver_vent";
    public static final String DARK_GOLD_SILT        = "dark_gold_silt";
    public static final String SILT_GAMBLE           = "silt_gamble";
    public static final String HATEVEIN_SEA_PICKLE   = "hatevein_sea_pickle";
    public static final String GRUDGE_GUARDIAN       = "grudge_guardian";
    public static final String ABYSSAL_PRESSURE      = "abyssal_pressure";
    /**
     * ALL_ABYSSAL is left out of the eleven paths collected in ABYSSAL_ACHIEVEMENTS below.
     */
    public static final String ALL_ABYSSAL           = "all_abyssal";

    // 深海系列成就路径
    public static final String[] ABYSSAL_ACHIEVEMENTS = {
            ENTER_ABYSSAL_SEA, DROWNING_GRUDGE, DROWNING_MAX, SUNKEN_TEMPLE,
            REACTION_VESSEL_REMAINS, QUICKSILVER_VENT, DARK_GOLD_SILT, SILT_GAMBLE,
            HATEVEIN_SEA_PICKLE, GRUDGE_GUARDIAN, ABYSSAL_PRESSURE
    };

    public static final String GRIEVEWRAITH_GAZE   = "grievewraith_gaze";
    public static final String GAZE_BREAK          = "gaze_break";
    public static final String GRIEVEWRAITH_KILL   = "grievewraith_kill";
    public static final String BONE_SHARD          = "bone_shard";

    public static final String HATEFIRE_CORE       = "hatefire_core";

    public static final String AWAKENED            = "awakened";
    public static final String EXECUTED            = "executed";
    public static final String HATRED_CHAIN        = "hatred_chain";
    public static final String FIVE_GRUDGES        = "five_grudges";

    /** 若尚未达成，则直接达成指定 id 的成就。 */
    public static void award(ServerPlayer player, String id) {
        AdvancementHolder holder = holder(player, id);
        if (holder != null) {
            player.getAdvancements().award(holder, IMPOSSIBLE_CRITERION);
        }
    }

    /** 给指定坐标半径内的所有玩家都触发一项成就。 */
    public static void awardNearby(Level level, double x, double y, double z,
                                   double radius, String id) {
        // A client level has no server players to award, so the call does nothing there.
        if (!(level instanceof ServerLevel serverLevel)) return;
        // Comparing squared distances avoids a square root per player: a radius of 4 gives r2 =
        // 16, so a player offset 2,2,2 (12) is awarded while one offset 3,3,3 (27) is not.
        double r2 = radius * radius;
        // Only players in this same level are checked; players in other dimensions are never
        // awarded.
        for (ServerPlayer p : serverLevel.players()) {
            if (p.distanceToSqr(x, y, z) <= r2) {
                award(p, id);
            }
        }
    }

    /** 成就是否已被该玩家达成。 */
    public static boolean isDone(ServerPlayer player, String id) {
        AdvancementHolder holder = holder(player, id);
        // getOrStartProgress gives progress even for an advancement the player never touched, so
        // only the holder needs a null test.
        return holder != null && player.getAdvancements().getOrStartProgress(holder).isDone();
    }

    /** 是否 ids 全部达成。 */
    public static boolean areAllDone(ServerPlayer player, String... ids) {
        // Stops at the first path not done; with no ids the loop is skipped and the result is
        // true.
        for (String id : ids) {
            if (!isDone(player, id)) return false;
        }
        return true;
    }

    private static AdvancementHolder holder(ServerPlayer player, String id) {
        MinecraftServer server = player.getServer();
        if (server == null) return null;
        // An unknown path yields null here instead of an error, which every caller treats as not
        // present.
        return server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("spd", id));
    }

    /**
     * A compile-time constant, so its use in award above this declaration is inlined and does not
     * depend on initialization order.
     */
    private static final String IMPOSSIBLE_CRITERION = "impossible";
}
