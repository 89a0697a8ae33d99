// Stand-in for net.minecraft.client.renderer.GameRenderer: keeps the loaded post effect.
package net.minecraft.client.renderer;

import net.minecraft.client.*;
import net.minecraft.resources.*;
import org.slf4j.*;

public class GameRenderer {
    private ResourceLocation postEffect;

    public void loadEffect(ResourceLocation location) {
        try {
            Minecraft.json(location);
            postEffect = location;
        } catch (RuntimeException e) {
            postEffect = null;
            LoggerFactory.getLogger(GameRenderer.class).warn("Failed to load shader: {}", location, e);
        }
    }

    public void shutdownEffect() { postEffect = null; }
    /**
     * Returns the effect's location here; Minecraft's returns the loaded PostChain.
     */
    public ResourceLocation currentEffect() { return postEffect; }
}
