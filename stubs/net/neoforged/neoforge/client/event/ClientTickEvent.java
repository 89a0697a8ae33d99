// Stand-in for net.neoforged.neoforge.client.event.ClientTickEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public class ClientTickEvent extends Event {
    public static class Post extends ClientTickEvent { }
}
