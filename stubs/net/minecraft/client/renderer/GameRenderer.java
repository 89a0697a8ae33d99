// Stand-in for net.minecraft.client.renderer.GameRenderer: keeps the loaded post effect.
package net.minecraft.client.renderer;

import java.io.IOException;
import net.minecraft.resources.ResourceLocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GameRenderer {
    private static final Logger LOGGER = LoggerFactory.getLogger(GameRenderer.class);
    private PostChain postEffect;

    public void loadEffect(ResourceLocation resourceLocation) {
        if (postEffect != null) postEffect.close();
        postEffect = null;
        try {
            postEffect = new PostChain(resourceLocation);
        } catch (IOException e) {
            LOGGER.warn("Failed to load shader: {}", resourceLocation, e);
        }
    }

    public void shutdownEffect() {
        if (postEffect != null) postEffect.close();
        postEffect = null;
    }

    public PostChain currentEffect() { return postEffect; }
}
