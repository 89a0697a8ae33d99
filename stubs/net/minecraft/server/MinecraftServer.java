// Stand-in for the integrated server: one overworld, its players, the loaded advancements and the chat.
package net.minecraft.server;

import java.util.function.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private ServerLevel overworld;
    private final Consumer<String> chat;

    public MinecraftServer(Consumer<String> chat) {
        this.chat = chat;
        ServerResources.load();
        ServerResources.addAdvancements(advancements);
    }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public ServerLevel overworld() { return overworld; }
    public void setOverworld(ServerLevel level) { overworld = level; }
    public void sendChat(String line) { chat.accept(line); }
}
