package com.example.spd.entity.ai;

import com.example.spd.entity.GrudgeRemainsCrawlerEntity;
import com.example.spd.entity.GrudgeSense;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

/**
 * Target-selection goal for Grudge Remains entities. Targets a player only while
 * {@link GrudgeSense#isHostileTowards} holds for that player.
 */
public class SenseGrudgeTargetGoal extends NearestAttackableTargetGoal<Player> {

    public SenseGrudgeTargetGoal(GrudgeRemainsCrawlerEntity mob) {
        // mustSee is false, so targets need not be visible.
        super(mob, Player.class, false);
    }

    @Override
    public boolean canUse() {
        if (!super.canUse()) return false;
        // Only the nearest player chosen by super is checked. If it fails, a farther qualifying
        // player is not considered on this attempt.
        return this.target instanceof Player player && GrudgeSense.isHostileTowards(player);
    }
}
