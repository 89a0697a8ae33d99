// Stand-in for net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;

public class MinecraftServer {
    public MinecraftServer() {  }
    public ServerAdvancementManager getAdvancements() { return null; }
}
