// Stand-in for net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;

public class ServerPlayer extends Player {
    public ServerPlayer() {  }
    public PlayerAdvancements getAdvancements() { return null; }
}
