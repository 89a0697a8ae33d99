// Stand-in for net.neoforged.neoforge.client.event.ClientTickEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class ClientTickEvent extends Event {
    public ClientTickEvent() {  }
    public static class Post extends ClientTickEvent {
        public Post() {  }
    }
}
