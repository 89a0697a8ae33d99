// Stand-in for net.neoforged.neoforge.event.level.LevelEvent.
package net.neoforged.neoforge.event.level;

import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class LevelEvent extends Event {
    public LevelEvent() {  }
    public static class Unload extends LevelEvent {
        public Unload() {  }
    }
}
