// Stand-in for net.minecraft.server.ServerAdvancementManager.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class ServerAdvancementManager {
    public ServerAdvancementManager() {  }
    public AdvancementHolder get(ResourceLocation p0) { return null; }
}
