// Stand-in for net.minecraft.client.Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import java.util.*;
import java.util.function.*;

public class Minecraft {
    public final GameRenderer gameRenderer = null;
    public ClientLevel level;
    public LocalPlayer player;
    public Minecraft() {  }
    public static Minecraft getInstance() { return null; }
}
