// Stand-in for net.neoforged.neoforge.event.tick.PlayerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import java.util.*;
import java.util.function.*;

public class PlayerTickEvent extends PlayerEvent {
    public PlayerTickEvent() {  }
    public static class Post extends PlayerTickEvent {
        public Post() {  }
    }
}
