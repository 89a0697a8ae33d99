// Stand-in for net.neoforged.neoforge.event.level.LevelEvent.
package net.neoforged.neoforge.event.level;

import net.neoforged.bus.api.*;

public class LevelEvent extends Event {
    public static class Unload extends LevelEvent { }
}
