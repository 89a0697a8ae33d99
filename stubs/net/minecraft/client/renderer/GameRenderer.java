// Stand-in for net.minecraft.client.renderer.GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class GameRenderer {
    public GameRenderer() {  }
    public void loadEffect(ResourceLocation p0) { }
    public void shutdownEffect() { }
}
