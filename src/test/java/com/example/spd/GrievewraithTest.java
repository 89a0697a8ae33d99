/*
 * Checks the grievewraith and the awakened grievewraith in a fresh game: the gaze build-up and
 * execution, the blink, the dive, melee, picking up remains, immunities, sunlight, variant choice
 * and the awakened form's hover and field. Every summon goes through summon(), which first sets
 * night and lays a stone floor at y 63 so mobs stand at 64. Time then advances by "tick step" or
 * until(). State is read from getters, from saved NBT (the gaze count) or from console output such
 * as "frame". Because run() clears the output buffer, executed() only sees lines printed since the
 * last run() call.
 */
package com.example.spd;

import static com.example.spd.Spd.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.spd.entity.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class GrievewraithTest extends GameTest {
    /**
     * The leading space lets it be appended straight onto a command word, as in "attack" + W.
     */
    static final String W = " @n[type=spd:grievewraith]";
    final LivingEntity p = game.player;
    <T extends Entity> List<T> all(Class<T> c) { return game.level.getEntitiesOfClass(c, new AABB(-40, 0, -40, 40, 99, 40)); }
    /**
     * Stops at whichever comes first, the condition or max ticks, and does not say which, so
     * callers check the condition again in their asserts.
     */
    void until(BooleanSupplier done, int max) { for (int n = 0; !done.getAsBoolean() && n < max; n++) game.tick(); }
    <T extends Entity> T summon(Class<T> c, String what) { run("time set night", "fill -12 63 -12 12 63 12 stone", "summon " + what); return all(c).getLast(); }
    /**
     * Takes the last grievewraith in the ±40 box as the one just summoned.
     */
    GrievewraithEntity w(String at) { return summon(GrievewraithEntity.class, "spd:grievewraith " + at); }
    Zombie zombie(String at) { return summon(Zombie.class, "zombie " + at + " {NoAI:1b}"); }
    /**
     * The gaze count is read from saved NBT rather than through a getter.
     */
    int gaze(GrievewraithEntity w) { return w.saveWithoutId(new CompoundTag()).getInt("SpdGazeTicks"); }
    /**
     * Scans the 25×3×25 block box (1875 positions) from y 64 to 66, just above the stone floor.
     */
    int count(Block b) { int n = 0; for (BlockPos q : BlockPos.betweenClosed(new BlockPos(-12, 64, -12), new BlockPos(12, 66, 12))) if (game.level.getBlockState(q).is(b)) n++; return n; }
    /**
     * Looks at everything printed since the last run(), including lines added by game.tick().
     */
    boolean executed() { return out.toString().contains("executed"); }

    /**
     * Yaw -90 faces +x, so the wraith at x 8 starts in view.
     */
    @Test void gazeStepsUpThenExecutesFromBehind() {
        var w = w("8 64 0");
        run("tp @p 0 64 0 -90 0");
        Set<Integer> amps = new HashSet<>();
        int t = 0;
        // The loop gathers every grudge gaze amplifier seen and ends on the first "executed" line
        // or after 110 ticks. The assert then expects the execution between ticks 97 and 103, all
        // five amplifiers 0 to 4, health 6, and a negative dot product, meaning the wraith ended
        // up behind the player.
        while (!executed() && t++ < 110) { game.tick(); if (p.hasEffect(GRUDGE_GAZE)) amps.add(p.getEffect(GRUDGE_GAZE).getAmplifier()); }
        assertTrue(t > 96 && t < 104 && amps.equals(Set.of(0, 1, 2, 3, 4)) && p.getHealth() == 6 && p.hasEffect(MIND_EROSION) && w.getTarget() == p
                && p.getLookAngle().dot(w.position().subtract(p.position())) < 0);
        // The negative lookahead allows at most one wraith.gaze sound, which must come after the
        // roar animation and before the enderman scream.
        assertTrue(run("frame").matches("(?s)(?!(.*wraith.gaze){2}).*main=roar.*wraith.gaze.*enderman.scream.*"));
    }

    /**
     * No gaze builds up in 20 creative ticks. After 60 survival ticks it is at least 40. Turning
     * to face +z awards spd:gaze_break and zeroes it. The wraith then rebuilds gaze only after
     * moving to z above 1.5, into the new view. A hit zeroes it again and makes the player the
     * target.
     */
    @Test void gazeSkipsCreativeResetsOnLookOrHitAndSeeksTheView() {
        var w = w("8 64 0");
        run("gamemode creative", "tp @p 0 64 0 -90 0", "tick step 20");
        assertEquals(0, gaze(w));
        run("gamemode survival", "tick step 60");
        assertTrue(gaze(w) >= 40 && run("look 0 64 10", "tick step 4").contains("[spd:gaze_break]") && gaze(w) == 0);
        until(() -> gaze(w) > 0, 100);
        assertTrue(gaze(w) > 0 && w.getZ() > 1.5);
        run("attack" + W);
        assertTrue(gaze(w) == 0 && w.getTarget() == p);
    }

    /**
     * The stone wall at x 1 to 5 stands between the player and the wraith at x -10. The wraith
     * stays put for 155 ticks and only then closes in past x -8.
     */
    @Test void noViewSpotGivesUpAfterEightTriesAndWalksIn() {
        var w = w("-10 64 0");
        run("fill 1 60 -1 5 70 1 stone", "tp @p 0 64 0 -90 0", "tick step 155");
        assertEquals(-10.0, w.getX());
        run("tick step 30");
        assertTrue(w.getX() > -8);
    }

    /**
     * In creative the player is not chased, so the wraith's target is the zombie. Passing x 4 must
     * knock the zombie back faster than 0.3 horizontally and leave exactly one stigma block.
     */
    @Test void blinkLeavesStigmaAndKnocksBack() {
        var w = w("8 64 0");
        var z = zombie("0 64 0");
        run("gamemode creative");
        w.setTarget(z);
        until(() -> w.getX() < 4, 40);
        assertTrue(w.getTarget() == z && z.getDeltaMovement().horizontalDistance() > 0.3 && count(GRUDGE_STIGMA.get()) == 1);
        assertTrue(run("frame").matches("(?s).*squid_ink x20.*grievewraith.blink.*"));
    }

    /**
     * Variant 2 starts four blocks above its target.
     */
    @Test void diveLandsWithShockwaveAndAshenFire() {
        var w = w("0 68 0 {SpdVariant:2}");
        Zombie z = zombie("0 64 0"), near = zombie("2 64 0");
        run("gamemode creative");
        w.setTarget(z);
        until(w::isDiving, 2);
        // Reading the client level's copy checks that the diving state reaches the client.
        assertTrue(((GrievewraithEntity) Minecraft.getInstance().level.getEntity(w.getId())).isDiving());
        until(() -> !w.isDiving(), 30);
        int n = count(GRUDGE_STIGMA.get());
        // The landing costs the target 10 health and the zombie two blocks away 4. It leaves two
        // to four stigma blocks and more than 44 fire blocks.
        assertTrue(z.getHealth() == 10 && near.getHealth() == 16 && n > 1 && n < 5 && count(Blocks.FIRE) > 44);
    }

    /**
     * The zombie at +x loses 8 and gains bleed, and the one at -z loses 6 with no bleed; the
     * asserts check this outcome, not which attack was used. A target 30 blocks away is dropped
     * after one tick, unless the player has just attacked the wraith.
     */
    @Test void meleeSlashOrThrustAndFarPlayerDropped() {
        var w = w("0 64 0");
        Zombie s = zombie("2 64 0"), t = zombie("0 64 -2");
        w.doHurtTarget(s);
        w.doHurtTarget(t);
        assertTrue(s.getHealth() == 12 && s.hasEffect(BLEED) && t.getHealth() == 14 && !t.hasEffect(BLEED) && w.getDeltaMovement().horizontalDistance() > 0.3);
        run("kill @e[type=zombie]");
        w.setTarget(p);
        run("tp @p 0 64 30", "tick step 1");
        assertNull(w.getTarget());
        run("tp @p 0 64 2", "attack" + W, "tp @p 0 64 30", "tick step 1");
        assertSame(p, w.getTarget());
    }

    /**
     * A saved bone stack count of 9 reads back as 3, and a nearby bone does not raise it. The
     * second wraith takes 10 magic damage out of 60. It ends with one stack, 56 health, attack
     * damage 10 and a bone_block.break sound.
     */
    @Test void picksUpRemainsUpToThreeStacks() {
        var full = w("0 64 0 {SpdBoneStacks:9}");
        run("gamemode creative", "summon item 2 64 2 {Item:{id:\"bone\",count:1}}", "tick step 30", "kill" + W);
        assertEquals(3, full.getBoneStacks());
        var w = w("-2 64 -2");
        w.hurt(w.damageSources().magic(), 10);
        until(() -> w.getBoneStacks() > 0, 60);
        assertTrue(w.getBoneStacks() == 1 && w.getHealth() == 56 && w.getAttributeValue(Attributes.ATTACK_DAMAGE) == 10 && run("frame").contains("bone_block.break"));
    }

    @Test void immunitiesAndDamageMultipliers() {
        var w = w("0 64 3");
        // Each refused effect prints a "Could not" line, one for bleed and one for poison.
        assertTrue(run("effect give" + W + " spd:bleed", "effect give" + W + " poison").matches("(?s)Could not.*Could not.*"));
        // The 10 ticks let the hurt cooldown pass. A bare hit costs 1, and the same hit with
        // purified costs 2 (59 to 57).
        assertTrue(run("attack" + W, "tick step 10", "effect give @p spd:purified", "attack" + W).matches("(?s).*health 59.0.*health 57.0.*"));
        var z = zombie("9 80 -6");
        var fell = w("6 80 -6 {NoAI:1b}");
        var ashen = w("-6 64 -6 {NoAI:1b,SpdVariant:2}");
        run("gamemode creative", "tick step 25");
        // Over the same 25 ticks the zombie falling from y 80 drops to 7 health, while the wraith
        // falling beside it keeps all 60.
        assertTrue(fell.onGround() && fell.getHealth() == 60 && z.getHealth() == 7);
        fell.hurt(w.damageSources().onFire(), 4);
        // 4 fire damage takes 6 health (60 to 54). The ashen variant refuses lava damage entirely.
        assertTrue(fell.getHealth() == 54 && !ashen.hurt(w.damageSources().lava(), 4));
    }

    /**
     * The stone roof at y 68 covers x 4 to 8, so only the drowned variant is shaded. By day the
     * open wraith loses 4 and the shaded one 2 in 40 ticks. Under rain the open wraith loses
     * nothing, and the drowned variant in water heals back to 60.
     */
    @Test void sunlightAndDrownedWater() {
        var w = w("0 64 0 {NoAI:1b}");
        var d = w("6 64 0 {NoAI:1b,SpdVariant:1}");
        run("fill 4 68 -2 8 68 2 stone", "gamemode creative", "time set day", "tick step 40");
        assertTrue(w.getHealth() == 56 && d.getHealth() == 58);
        run("weather rain", "fill 5 64 -1 7 66 1 water", "tick step 40");
        assertTrue(w.getHealth() == 56 && d.getHealth() == 60);
    }

    @Test void variantBySpawnPlaceNbtAndDeathSound() {
        run("setblock 0 64 0 water", "fillbiome 5 60 5 7 70 7 desert", "fillbiome -7 60 5 -5 70 7 badlands");
        for (String at : List.of("0 64 0", "6 64 6", "-6 64 6", "-6 64 -6", "6 64 -6 {SpdVariant:7,SpdBoneStacks:2,SpdGazeTicks:40}")) w(at);
        // The expected order follows the summon order: water gives 1, desert and badlands give 2,
        // plain ground gives 0, and the saved SpdVariant 7 reads back as 3.
        assertEquals(List.of(1, 2, 2, 0, 3), all(GrievewraithEntity.class).stream().map(GrievewraithEntity::getVariant).toList());
        assertTrue(run("tp @p 6 64 -5", "data get entity" + W).contains("SpdVariant: 3, SpdBoneStacks: 2, SpdGazeTicks: 40"));
        assertTrue(run("kill" + W, "frame").contains("grievewraith.death"));
    }

    /**
     * The awakened form has 150 max health and no gravity. It hovers within 0.05 of 1.5 blocks
     * above the zombie's eyes and never rises above that. A split length over 12 means at least 12
     * dust_plume lines. The field covers the player nearby but not 12 blocks off. After
     * performExecute the zombie dies with mind erosion at amplifier 1, and the wraith lands with
     * gravity restored.
     */
    @Test void awakenedHoversOverItsTargetWithItsField() {
        var a = summon(AwakenedGrievewraithEntity.class, "spd:awakened_grievewraith 2 64 0.5");
        run("gamemode creative", "fill 0 62 0 0 63 0 air", "setblock 0 64 0 stone");
        var z = zombie("0.5 62 0.5");
        a.setTarget(z);
        double[] top = {0};
        // The lambda records the highest Y seen and never returns true, because Y stays positive,
        // so all 80 ticks run.
        until(() -> (top[0] = Math.max(top[0], a.getY())) < 0, 80);
        double hover = z.getEyeY() + 1.5;
        assertTrue(a.getMaxHealth() == 150 && a.isNoGravity() && Math.abs(a.getY() - hover) < 0.05 && top[0] < hover + 0.01 && a.distanceToSqr(z) < 20);
        assertTrue(run("frame").split("dust_plume x1").length > 12 && AwakenedGrievewraithEntity.isInsideAnyField(game.player));
        run("tp @p 0 64 -12");
        assertFalse(AwakenedGrievewraithEntity.isInsideAnyField(game.player));
        a.performExecute(z);
        until(a::onGround, 40);
        assertTrue(z.isDeadOrDying() && z.getEffect(MIND_EROSION).getAmplifier() == 1 && a.onGround() && !a.isNoGravity());
    }

    /**
     * A raised shield still lets the execute take 6 health (20 to 14) and apply mind erosion.
     */
    @Test void awakenedExecuteIsSixThroughARaisedShield() {
        summon(Entity.class, "spd:awakened_grievewraith 6 64 0");
        run("give @p minecraft:shield", "useitem 1");
        until(this::executed, 200);
        assertTrue(p.isBlocking() && p.getHealth() == 14 && p.hasEffect(MIND_EROSION));
    }
}
