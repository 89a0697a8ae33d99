// Stand-in for net.neoforged.neoforge.common.NeoForge.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;
import java.util.*;
import java.util.function.*;

public class NeoForge {
    public static final IEventBus EVENT_BUS = null;
    public NeoForge() {  }
}
