// Stand-in for net.minecraft.server.PlayerAdvancements: a player's progress; completing one announces it in chat.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;

public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerPlayer player) { this.player = player; }
    public boolean award(AdvancementHolder holder, String criterion) {
        AdvancementProgress p = getOrStartProgress(holder);
        boolean wasDone = p.isDone();
        if (!p.grantProgress(criterion)) return false;
        // Announces every completion; Minecraft announces only advancements whose display enables
        // chat announcements.
        if (!wasDone && p.isDone()) player.getServer().sendChat(player.getScoreboardName() + " has made the advancement [" + holder.id() + "]");
        return true;
    }
    public AdvancementProgress getOrStartProgress(AdvancementHolder holder) { return progress.computeIfAbsent(holder, h -> new AdvancementProgress(h.criteria())); }
}
