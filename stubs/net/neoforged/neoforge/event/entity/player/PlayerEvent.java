// Stand-in for net.neoforged.neoforge.event.entity.player.PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import java.util.*;
import java.util.function.*;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent() {  }
    public Player getEntity() { return null; }
}
