// Stand-in for net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public PlayerAdvancements getAdvancements() { return advancements; }
    /**
     * Only posts a chat line; vanilla also drops loot and broadcasts the combat tracker's death
     * message.
     */
    @Override public void die(DamageSource source) {
        Entity killer = source.getEntity();
        getServer().sendChat(getScoreboardName() + " died (" + source.getMsgId() + (killer != null && killer != this ? ", killed by " + killer.getType() : "") + ")");
    }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
}
