// Stand-in for net.neoforged.neoforge.common.NeoForge: the game event bus (the real NeoForge bus).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
